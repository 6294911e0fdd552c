package com.dl.guan.jz.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Each subclass must supply itemType, as MultiItemEntity requires.
 */
abstract class BaseItemBean() : MultiItemEntity{
    abstract override val itemType: Int
}
