/*
 * Holds one process-wide NetworkStateManager whose stateLiveData publishes NetworkState values as
 * events. The instance is created on first access under a lock, so concurrent first calls get the
 * same object.
 */
package me.bse.jkmvvm.network.manager

import app.common.util.NetworkState
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

/**
 * 网络状态管理类
 */
class NetworkStateManager private constructor() {

    //状态ld
    val stateLiveData = EventLiveData<NetworkState>()

    companion object {

        //声明一个单例对象
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }

}
