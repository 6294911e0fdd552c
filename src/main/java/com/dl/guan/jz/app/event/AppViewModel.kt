/*
 * Holds two Int event LiveData fields, each seeded once at construction from ThemeColors, so
 * observers start with a value.
 */
package com.dl.guan.jz.app.event

import app.common.util.ThemeColors
import com.dl.guan.jz.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    val jzCount = EventLiveData<Int>()

    val statusValue = EventLiveData<Int>()

    init {
        jzCount.setValue(ThemeColors.themeColor(GlobalMgr.context))
        statusValue.setValue(ThemeColors.statusColor())
    }
}
