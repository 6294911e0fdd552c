/*
 * Saves one charge record, either new or edited. The caller sets amountTypeBean and may call
 * editChargeItem to load an existing record and its remark. triggerSaveData then fixes the
 * amount's sign, fills the record, inserts or updates it through the DAO, notifies listeners,
 * stores the remark and assets id, and posts true to saveResult.
 */
package com.dl.guan.jz.viewmodel.state

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

import app.common.util.AppSpStore
import app.common.util.CallbackRegistry
import app.common.util.ChargeItemDao
import app.common.util.DevLog
import app.common.util.RemarkStore
import app.common.util.ToastUtils2

class ChargeRecordViewModel : BaseViewModel() {

    /**
     * Stays null until editChargeItem or the first save, which creates and keeps a new record
     * here.
     */
    var chargeItemResponse: ChargeItemResponse? = null
        private set

    private val chargeDao: ChargeItemDao = DbManager.getInstance().chargeItemDao()

    /**
     * Must be set before saving; getAmountType throws if it is null, and a type of 20000 or more
     * maps to 2, anything else to 1.
     */
    var amountTypeBean: ChargeAmountTypeBean? = null

    /**
     * 当前的类型
     */
    val getAmountType: Int
        get() = if (amountTypeBean!!.type >= 20000) 2 else 1

    /**
     * Remark that editChargeItem fills from the record and triggerSaveData writes back to it.
     */
    var desc: String = ""

    /**
     * postValue lets a save finish on any thread.
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * 设置要编辑的记录，并带出其备注
     */
    fun editChargeItem(chargeItemResponse: ChargeItemResponse) {
        this.chargeItemResponse = chargeItemResponse
        desc = chargeItemResponse.desc
    }

    fun triggerSaveData(typeAmount: Float, time: Long, assetsId: Int) {
        val localType = amountTypeBean
        if (localType == null) {
            ToastUtils2.showFailTips("你还没有选择分类哦~")
            return
        }
        DevLog.logDeveloperDebug("triggerSaveData#amountTypeBean = $amountTypeBean #amountType=$getAmountType#amount=$typeAmount#assetsId=$assetsId")
        var finalTypeAmount = typeAmount
        // 金额的正负号与收支类型保持一致
        if (finalTypeAmount < 0 && getAmountType == 2) {
            // Type 2 keeps amounts positive and type 1 negative, so -12.5 with type 20001 becomes
            // 12.5 and 12.5 with type 100 becomes -12.5; zero stays unchanged.
            finalTypeAmount = -finalTypeAmount
        } else if (finalTypeAmount > 0 && getAmountType == 1) {
            finalTypeAmount = -finalTypeAmount
        }
        var itemResponse = chargeItemResponse
        // A new record always takes time as createTime, while an existing one changes it only when
        // time is positive.
        if (itemResponse == null) {
            itemResponse = ChargeItemResponse()
            chargeItemResponse = itemResponse
            itemResponse.createTime = time
        } else if (time > 0) {
            itemResponse.createTime = time
        }
        itemResponse.amount = finalTypeAmount
        itemResponse.amountType = localType.type
        itemResponse.updateTime = time
        itemResponse.accountType = assetsId
        itemResponse.desc = desc
        DevLog.logDeveloperDebug("------------------>>>triggerSaveData itemResponse = $chargeItemResponse")
        DevLog.logDeveloperDebug("------------------>>>triggerSaveData assetsId = $assetsId")
        // Id 0 means the record has not been stored yet.
        if (itemResponse.id == 0) {
            chargeDao.insertItem(itemResponse)
        } else {
            chargeDao.updateItem(itemResponse)
        }
        AppSpStore.markNewDataRecord()
        // Runs every callback registered under this key.
        CallbackRegistry.getInstance().invokeAll("insert_detail_charge")
        // An empty remark is not stored.
        if (!TextUtils.isEmpty(desc)) {
            RemarkStore.saveAccountChild(desc, localType.type)
        }
        // Remembers the chosen assets id for later entries.
        AppSpStore.putInt2("last_select_assets_id", assetsId)
        saveResult.postValue(true)
    }
}
