/*
 * Loads one category's records within a time range into the inherited chargeList, then posts true
 * to loadTrigger.
 */
package com.dl.guan.jz.viewmodel.state

import com.dl.guan.jz.bean.ChargeAmountTypeBean

import app.common.util.DevLog

class ChargeSortDetailViewModel : MainViewModel() {


    fun initData(amountType: ChargeAmountTypeBean, start: Long, end: Long) {
        // Start minus one widens the lower bound, so start 1000 queries from 999.
        val data = repository.observeByAmountTypeAndTimeRange(start - 1L, end, amountType.type)
        chargeList = data
        DevLog.logDeveloperDebug("ChargeSortDetailViewModel#initData=${chargeList?.value?.size}#$amountType#$start#$end")
        loadTrigger.postValue(true)
    }

}
