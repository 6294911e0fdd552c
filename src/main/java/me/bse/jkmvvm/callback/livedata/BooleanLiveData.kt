package me.bse.jkmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 自定义的Boolean类型 MutableLiveData，未设置值时读出 false
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    /**
     * Before any value is set, reads return false rather than null.
     */
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
