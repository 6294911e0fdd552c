/*
 * Records a transfer between two accounts. transfer loads both items, then debits the source and
 * credits the target. Each of these steps rewrites the item's stored amount and inserts a signed
 * flow record with the same time.
 */
package com.dl.guan.jz.viewmodel.state

import app.common.util.AppSpStore
import app.common.util.AssetsFlowDao
import app.common.util.AssetsItemDao
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.AssetsSelectBean
import com.dl.guan.jz.db.DbManager

class AssetsTransViewMorel : AssetsViewModel() {
    val assetsDao: AssetsItemDao = DbManager.instance.database.assetsItemDao()
    private val flowDao: AssetsFlowDao = DbManager.instance.database.assetsFlowDao()

    fun transfer(zcSelect: AssetsSelectBean, zrSelect: AssetsSelectBean, amount: Float, time: Long) {
        // Throws NullPointerException if either assetsId has no stored item.
        val zcAssetsItem = assetsDao.findByIdOrNull(zcSelect.assetsId)!!
        val zrAssetsItem = assetsDao.findByIdOrNull(zrSelect.assetsId)!!
        addOutgoingFlow(zcSelect, zrSelect, zcAssetsItem, amount, time)
        addIncomingFlow(zrSelect, zcSelect, zrAssetsItem, amount, time)
    }

    fun addIncomingFlow(zrSelect: AssetsSelectBean, zcSelect: AssetsSelectBean, zrAssetsItem: AssetsItemResponse, amount: Float, time: Long) {
        // The balance is read before this flow is inserted, so adding amount here matches what
        // computeBalance returns afterwards; for example, balance 100 plus 50 stores 150.
        zrAssetsItem.amount = computeBalance(zrAssetsItem) + amount
        assetsDao.update(zrAssetsItem)
        val incomeFlowBean = AssetsFlowResponse()
        incomeFlowBean.assetsId = zrSelect.assetsId
        incomeFlowBean.amount = amount
        incomeFlowBean.createTime = time
        incomeFlowBean.desc = "转入(${zcSelect.name}->${zrSelect.name})"
        AppSpStore.markNewDataRecord()
        flowDao.insert(incomeFlowBean)
    }

    fun addOutgoingFlow(zcSelect: AssetsSelectBean, zrSelect: AssetsSelectBean, zcAssetsItem: AssetsItemResponse, amount: Float, time: Long) {

        // Example: a source balance of 300 and an amount of 50 store 250 and insert a flow of -50.
        zcAssetsItem.amount = computeBalance(zcAssetsItem) - amount
        assetsDao.update(zcAssetsItem)
        val outgoingFlowBean = AssetsFlowResponse()
        outgoingFlowBean.assetsId = zcSelect.assetsId
        outgoingFlowBean.amount = -amount
        outgoingFlowBean.createTime = time
        outgoingFlowBean.desc = "转出(${zcSelect.name}->${zrSelect.name})"
        AppSpStore.markNewDataRecord()
        flowDao.insert(outgoingFlowBean)
    }

    /**
     * True when at least one account item exists.
     */
    fun hasAssets() = DbManager.instance.database.assetsItemDao().getAll().isNotEmpty()

}
