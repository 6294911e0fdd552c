package com.dl.guan.jz.bean

import app.common.util.MultiTypeItem

/**
 * Each subclass must supply itemType, as MultiTypeItem requires.
 */
abstract class BaseItemBean() : MultiTypeItem{
    abstract override val itemType: Int
}
