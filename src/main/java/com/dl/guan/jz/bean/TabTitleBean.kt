/*
 * A tab title item whose itemType defaults to 1.
 */
package com.dl.guan.jz.bean

class TabTitleBean(var titleId: String, override val itemType: Int = 1) : BaseItemBean()
