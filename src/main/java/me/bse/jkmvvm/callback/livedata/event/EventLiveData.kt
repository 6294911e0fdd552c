package me.bse.jkmvvm.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * 全局事件的LiveData，setValue/postValue对外公开
 */
open class EventLiveData<T> : MutableLiveData<T>()
