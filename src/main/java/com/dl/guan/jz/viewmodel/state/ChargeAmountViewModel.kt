/*
 * Manages charge amount categories. It switches the observed list between normal and VIP types,
 * deletes a type, tags bills from a category, and reorders types. Each write marks a new data
 * record in AppSpStore before the DAO update.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.util.AppSpStore
import app.common.util.DevLog
import app.common.util.JsonUtil
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class ChargeAmountViewModel : BaseViewModel() {

    var type = 1

    /**
     * changeType replaces this object rather than setting its value, so observers must
     * re-subscribe after each switch. moveAmountType needs a value to have been delivered.
     */
    var listData: LiveData<List<ChargeAmountTypeBean>> = MutableLiveData()


    private val amountTypeDao = DbManager.instance.database.chargeAmountDao()

    val chargeItemDao = DbManager.instance.database.chargeItemDao()

    /**
     * 切换类型
     */
    fun changeType(newType: Int) {
        this.type = newType
        listData = if (type == 1) {
            amountTypeDao.observeNormalTypes()
        } else {
            amountTypeDao.observeVipTypes()
        }
    }

    /**
     * 更新这个分类下的账单子描述信息
     */
    fun updateItemsDesc(amountType: ChargeAmountTypeBean, allData: List<ChargeItemResponse>) {
        for (chargeItemResponse in allData) {
            // For example, desc "Lunch" with title "Food" becomes "Lunch(原Food分类)". Each call
            // appends the suffix again.
            chargeItemResponse.desc = "${chargeItemResponse.desc}(原${amountType.title}分类)"
        }
        AppSpStore.markNewDataRecord()
        chargeItemDao.updateAll(allData.toTypedArray())
    }

    fun saveAmountType(item: ChargeAmountTypeBean) {
        // Removes the given type through deleteOne.
        amountTypeDao.deleteOne(item)
    }

    /**
     * 移动条目的位置
     */
    fun moveAmountType(fromIndex: Int, toIndex: Int) {
        val iteratorData = listData.value!!
        val toItem = iteratorData[toIndex]
        val initialItem = iteratorData[fromIndex]

        var start: Int
        var end: Int

        if (fromIndex > toIndex) {
            start = toIndex
            end = fromIndex
        } else {
            start = fromIndex
            end = toIndex
        }
        val changeAmountType = ArrayList<Long>()
        // Snapshots each item's fixSort in list order. New sort values come from this snapshot.
        for (index in iteratorData) {
            changeAmountType.add(index.fixSort)
        }
        val toSort = toItem.fixSort

        DevLog.logDeveloperDebug("-------------------->>> fromIndex = $fromIndex,toIndex = $toIndex")
        DevLog.logDeveloperDebug("-------------------->>> start = $start,end = $end,toSort = $toSort")
        // Example with fixSort [10,20,30,40] moving from 3 to 1: items 1 and 2 get 30 and 40, and
        // item 3 gets 20. The order becomes 0,3,1,2. Moving from 1 to 3 instead gives items 2 and
        // 3 the values 20 and 30, and item 1 gets 40.
        if (fromIndex > toIndex) {
            for (i in start until end) {
                val item = iteratorData[i]
                val sort = changeAmountType[i + 1]
                item.sort = sort
                DevLog.logDeveloperDebug("-------------------->>> i = $i,start = $start,end = $end")
            }
        } else {
            for (i in start + 1..end) {
                val item = iteratorData[i]
                val sort = changeAmountType[i - 1]
                item.sort = sort
            }
        }
        // The moved item takes the target's old fixSort.
        initialItem.sort = toSort
        AppSpStore.markNewDataRecord()
        // Writes every item, including those outside start..end.
        amountTypeDao.updateAll(iteratorData.toTypedArray())
        if (DevLog.developerMode) {
            DevLog.logDeveloperDebug("--------------->>> changeAmountType = ${JsonUtil.toJson(iteratorData)}")
        }
    }
}
