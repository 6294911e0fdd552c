/*
 * Restores four kinds of bookkeeping data from a chosen backup node into the local database.
 * startRestore saves the node and listener, then starts four independent requests. Each result is
 * stored in recordInfo and reported to onPartLoaded, which counts arrivals and, on the fourth,
 * runs restoreAll to wipe and refill the tables before notifying the listener on the main thread.
 * Only a failed charge-item fetch sets failed and reports an error; the other three failures still
 * count, so the restore goes ahead without that part.
 */
package com.dl.guan.jz.util.aaabackup

import app.common.util.BackupListener
import app.common.util.DevLog
import app.common.util.PaymentApiKt.getUserInfo
import com.dl.guan.jz.app.base.launchRequest
import com.dl.guan.jz.bean.BackUpNodeDetailInfo
import com.dl.guan.jz.bean.RecordInfoBean
import com.dl.guan.jz.datas.repository.request.getHttpRequest
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class RecoveryBackUpDataUtils : BaseViewModel() {

    /**
     * Set by startRestore; its backUpId is sent with every fetch, so startRestore must run before
     * any fetch.
     */
    private lateinit var detailInfo: BackUpNodeDetailInfo
    val recordInfo = RecordInfoBean()
    /**
     * Once set, onPartLoaded stops counting, so restoreAll never runs and onLoadStarted is never
     * posted for this instance.
     */
    private var failed: Boolean = false
    private lateinit var progressListener: BackupListener

    /**
     * The table is cleared before the null and empty checks, so a missing or empty backup part
     * leaves no asset accounts rather than keeping the old rows.
     */
    private fun restoreAssetsItem() {
        val assetsItemDao = DbManager.database.assetsItemDao()
        assetsItemDao.deleteAll()
        recordInfo.assetsItem ?: return
        recordInfo.assetsItem?.apply {
            if (assetsItem == null || assetsItem!!.isEmpty()) {
                DevLog.logDeveloperError("资产账户为空")
                return
            }
        }

        assetsItemDao.insertAll(recordInfo.assetsItem!!.assetsItem!!.toTypedArray())

        DevLog.logDeveloperError("恢复资产账户成功")
    }

    /**
     * Called once per fetch outcome, success or tolerated failure. For example, three successes
     * plus one failed asset-flow fetch still bring resultCount to 4 and start the restore.
     */
    private fun onPartLoaded() {
        if (failed) {
            return
        }
        recordInfo.resultCount++

        // 四项数据都返回后才开始恢复
        if (recordInfo.resultCount != 4) {
            return
        }
        restoreAll()

        // onLoadStarted is posted only after restoreAll has finished writing all four tables.
        GlobalMgr.getMainHandler().post {
            progressListener.onLoadStarted()
        }
    }

    private fun restoreAssetsFlow() {
        val assetsFlowDao = DbManager.database.assetsFlowDao()
        assetsFlowDao.deleteAll()
        if (recordInfo.assetsFlow == null) return
        recordInfo.assetsFlow?.apply {
            if (assetsFlow == null || assetsFlow!!.isEmpty()) {
                DevLog.logDeveloperError("资产流水为空")
                return
            }
        }
        recordInfo.assetsFlow!!.assetsFlow!!.forEach {
            DevLog.logDeveloperError("assetsFlow=$it")
        }

        assetsFlowDao.insertAll(recordInfo.assetsFlow!!.assetsFlow!!.toTypedArray())
        DevLog.logDeveloperError("恢复资产流水成功")
    }

    /**
     * A null charge-item list is treated as empty, so the table just stays cleared. Otherwise the
     * log tag carries the row count; for example, 12 rows give "#12".
     */
    private fun restoreChargeItem() {
        val chargeItemDao = DbManager.database.chargeItemDao()
        chargeItemDao.deleteAll()
        val list = recordInfo.chargeItem!!.chargeItem ?: listOf()
        val tag = if (list.isEmpty()) {
            "记账列表为空成功"
        } else {
            list.forEach {
                DevLog.logDeveloperError("chargeItem=$it")
            }
            val array = list.toTypedArray()
            chargeItemDao.insertAll(array)
            "恢复记账列表成功#${list.size}"
        }
        DevLog.logDeveloperError(tag)
    }


    /**
     * Each step deletes its table and then inserts the backup rows. The order is charge items,
     * amount types, asset accounts, then asset flows.
     */
    private fun restoreAll() {
        // 恢复记账列表
        restoreChargeItem()
        // 恢复自定义记账类型
        restoreChargeAmountType()

        // 恢复资产账户
        restoreAssetsItem()

        // 恢复流水
        restoreAssetsFlow()

    }


    /**
     * The four requests are launched back to back without waiting on each other. Their completion
     * order does not matter, because onPartLoaded only counts them.
     */
    fun startRestore(detailInfo: BackUpNodeDetailInfo, progressListener: BackupListener) {
        this.detailInfo = detailInfo
        this.progressListener = progressListener
        DevLog.logDeveloperError("-->>>开始恢复<<<---detailInfo=$detailInfo")
        // 记账列表
        fetchChargeItem()
        // 自定义分类
        fetchChargeAmountType()
        // 资产账户
        fetchAssetsItem()
        // 资产流水
        fetchAssetsFlow()
    }

    private fun restoreChargeAmountType() {
        val dbManager = DbManager
        val chargeAmountDao = dbManager.database.chargeAmountDao()
        chargeAmountDao.deleteAll()
        // The default types are re-seeded after the wipe, so the backup's custom types are
        // inserted on top of the defaults instead of replacing them.
        dbManager.seedChargeAmountTypes()


        if (recordInfo.chargeAmountType == null) return
        recordInfo.chargeAmountType?.apply {
            if (amountType == null || amountType!!.isEmpty()) {
                DevLog.logDeveloperError("自定义记账类型为空")
                return
            }
        }
        val array = recordInfo.chargeAmountType!!.amountType!!.toTypedArray()
        chargeAmountDao.insertAll(array)
        DevLog.logDeveloperError("恢复自定义记账类型成功")
    }

    private fun fetchChargeItem() {

        launchRequest({
            getHttpRequest().getChargeItem(getUserInfo()!!.userId, detailInfo.backUpId)
        }, { data ->
            DevLog.logDebug("-->>>记账列表获取成功，data = $data")
            recordInfo.chargeItem = data
            onPartLoaded()
        }, { data ->
            failed = true
            DevLog.logDeveloperError("-->>>记账列表获取失败，data = $data")
            GlobalMgr.getMainHandler().post {
                // If the error carries no message, a fixed text saying the backup data does not
                // exist is shown instead.
                progressListener.onLoadFailed(data.message ?: "备份数据不存在，请尝试别的备份节点")
            }
        })
    }

    private fun fetchAssetsFlow() {
        launchRequest({
            getHttpRequest().getAssetsFlow(getUserInfo()!!.userId, detailInfo.backUpId)
        }, { data ->
            DevLog.logDebug("-->>>资产流水获取成功，data = $data")
            recordInfo.assetsFlow = data
            onPartLoaded()
        }, { data ->
            DevLog.logDeveloperError("-->>>资产流水获取失败，data = ")
            // This failure still counts toward the four, so the restore proceeds with assetsFlow
            // unset and leaves that table emptied.
            onPartLoaded()
        })
    }

    private fun fetchAssetsItem() {
        launchRequest({
            getHttpRequest().getAssetsItem(getUserInfo()!!.userId, detailInfo.backUpId)
        }, { data ->
            DevLog.logDebug("-->>>资产账户获取成功，data = $data")
            recordInfo.assetsItem = data
            onPartLoaded()
        }, { data ->
            DevLog.logDeveloperError("-->>>资产账户获取失败，data = ")
            onPartLoaded()
        })
    }

    private fun fetchChargeAmountType() {
        launchRequest({
            getHttpRequest().getChargeAmountType(getUserInfo()!!.userId, detailInfo.backUpId)
        }, { data ->
            DevLog.logDebug("-->>>自定义分类获取成功，data = $data")
            recordInfo.chargeAmountType = data
            onPartLoaded()
        }, { data ->
            DevLog.logDeveloperError("-->>>自定义分类获取失败，data = ")
            onPartLoaded()
        })
    }

}
