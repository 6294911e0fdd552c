/*
 * Exposes a single Int event channel, eventData, which the init block never sets.
 */
package com.dl.guan.jz.app.event

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {

    val eventData = EventLiveData<Int>()

    init {
        // Created and discarded; never stored.
        EventLiveData<Any>()
    }
}
