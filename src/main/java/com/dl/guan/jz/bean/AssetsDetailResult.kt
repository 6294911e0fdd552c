package com.dl.guan.jz.bean

/**
 * 月度 收入 支出
 */
class AssetsDetailResult(val yue:Float,val shouru:Float,val zhichu:Float) {
}
