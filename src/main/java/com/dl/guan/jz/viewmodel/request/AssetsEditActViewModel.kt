/*
 * Holds the state of an asset add/edit screen and writes it to the database. Either
 * createAssetsItem or initAssetsItem must run first to set assetsItem and assetsTypeBean.
 * calcAssetsItemMoney then sums the asset's charge and flow records into amount and keeps the
 * first result as the baseline. saveAssetsItem inserts or updates the asset. It records a flow for
 * a new asset's balance, or for the change since the baseline when needFlowRecord is set. Finally
 * it fires the assets_refresh callbacks.
 */
package com.dl.guan.jz.viewmodel.request

import app.common.util.AndroidUtils
import app.common.util.AppSpStore
import app.common.util.AssetTypeFactory
import app.common.util.AssetsFlowDao
import app.common.util.AssetsItemDao
import app.common.util.AssetsTypeDao
import app.common.util.CallbackRegistry
import app.common.util.DevLog
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import java.util.Locale
import kotlin.math.abs

/**
 * Assets 配置页面
 */
class AssetsEditActViewModel : BaseViewModel() {

    lateinit var assetsItem: AssetsItemResponse
    lateinit var assetsTypeBean: AssetsTypeResponse

    /**
     * The current balance. calcAssetsItemMoney sets it, it may be changed afterwards, and it
     * decides the flow amount written on save.
     */
    var amount: Float = 0.0f
    private var originalAmount: Float = 0.0f
    /**
     * Keeps originalAmount fixed at the first calculated balance, so later recalculations do not
     * move the baseline.
     */
    private var originalAmountRecorded = false
    var needFlowRecord = false

    private val assetsTypeDao: AssetsTypeDao =
        DbManager.instance.getDatabase().assetsTypeDao()

    private val assetsItemDao: AssetsItemDao =
        DbManager.instance.getDatabase().assetsItemDao()

    private val assetsFlowDao: AssetsFlowDao =
        DbManager.instance.getDatabase().assetsFlowDao()


    /**
     * 保存账户
     */
    fun saveAssetsItem(name: String, desc: String) {
        // An id of 0 is treated as an asset that is not yet stored.
        if (assetsItem.id == 0) {
            assetsItem.createTime = System.currentTimeMillis()
            assetsItem.name = name
            assetsItem.desc = desc
            // assetsId links the asset to its flows and charges. It must be set before the insert
            // and before createInitialFlow, which copies it.
            assetsItem.assetsId = abs(
                AndroidUtils.getGUID().lowercase(Locale.ROOT)
                    .hashCode()
            )
            assetsItem.bg = AssetTypeFactory.randomAssetsId()
            assetsItemDao.insert(assetsItem)
            DevLog.logDeveloperDebug("triggerSave#assetsId=${assetsItem.assetsId}")

            createInitialFlow()
        } else {
            assetsItem.updateTime = System.currentTimeMillis()
            assetsItem.name = name
            assetsItem.desc = desc
            assetsItemDao.update(assetsItem)

            if (needFlowRecord) createAdjustFlow()
        }

        CallbackRegistry.getInstance().invokeAll("assets_refresh")
    }


    /**
     * Assets 修改之后的差额记录-系统创建
     */
    fun createAdjustFlow() {
        AssetsFlowResponse().also { assetsFlow ->
            assetsFlow.assetsId = assetsItem.assetsId
            // Only the difference is recorded. A baseline of 100 and a new amount of 150 give a
            // flow of +50.
            assetsFlow.amount = amount - originalAmount
            assetsFlow.createTime = System.currentTimeMillis()
            assetsFlow.desc = "余额从￥${originalAmount}调整为￥$amount"

            AppSpStore.markNewDataRecord()
            assetsFlowDao.insert(assetsFlow)
        }
    }


    /**
     * Assets-对应的差额记录
     */
    private fun createInitialFlow() {
        AssetsFlowResponse().also { assetsFlow ->
            assetsFlow.assetsId = assetsItem.assetsId
            // The new asset's whole current amount is recorded as one flow, so the flow total
            // matches the balance.
            assetsFlow.amount = amount
            assetsFlow.createTime = System.currentTimeMillis()
            assetsFlow.desc = "账户创建余额￥$amount"

            AppSpStore.markNewDataRecord()
            assetsFlowDao.insert(assetsFlow)
        }
    }


    /**
     * 创建 AssetsItem
     */
    fun createAssetsItem(assetsTypeBean: AssetsTypeResponse) {
        this.assetsItem = AssetsItemResponse()
        assetsItem.assetsType = assetsTypeBean.assetsType
        this.assetsTypeBean = assetsTypeBean
    }


    /**
     * 计算 Assets 的金额
     */
    fun calcAssetsItemMoney(assetsItem: AssetsItemResponse): Float {
        // The balance is every charge item of this asset plus every one of its flow records,
        // including the initial and adjustment flows.
        var allAmount = 0.0f

        val chargeItems = DbManager.instance.getDatabase()
            .chargeItemDao()
            .getByAccountType(assetsItem.assetsId)

        val flowItems = DbManager.instance.getDatabase()
            .assetsFlowDao()
            .getByAssetsId(assetsItem.assetsId)

        chargeItems.forEach { item ->
            allAmount += item.amount
        }

        flowItems.forEach { item ->
            allAmount += item.amount
        }

        amount = allAmount
        if (!originalAmountRecorded) {
            originalAmount = allAmount
            originalAmountRecorded = true
        }

        DevLog.logDeveloperDebug("calcAssetsItemMoney#assetsItem#id=${assetsItem.assetsId}")
        DevLog.logDeveloperDebug("calcAssetsItemMoney#chargeItem=${chargeItems.size}")
        DevLog.logDeveloperDebug("calcAssetsItemMoney#flowItem=${flowItems.size}")
        DevLog.logDeveloperDebug("calcAssetsItemMoney#allAmount=$allAmount")
        return allAmount
    }


    fun initAssetsItem(assetsItem: AssetsItemResponse) {
        this.assetsItem = assetsItem
        // Throws if no type matches the asset's assetsType.
        this.assetsTypeBean = assetsTypeDao.findByAssetsType(assetsItem.assetsType)!!
    }

}
