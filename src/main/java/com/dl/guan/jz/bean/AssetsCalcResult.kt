package com.dl.guan.jz.bean

/**
 * 净资产 总资产 负债
 */
class AssetsCalcResult(val jingZc:Float,val allZc:Float,val fzZc:Float) {
}
