/*
 * Backs up the local bookkeeping database to a server in two stages. uploadNodeRecordInfo checks
 * the network, makes a random 16-character node id, fetches the user's stored backup record list,
 * puts the new node at its front, trims it to five entries and posts it to the record endpoint.
 * Only after that request succeeds does uploadNodeBackUp serialize four tables (charge items,
 * custom amount types, asset items, asset flows) into encoded JSON and pass them as one batch to
 * CosUploadCounter, under a path built from the user id and the node id. Each stage wraps the
 * caller's BackupListener, onLoadStarted serves as the success signal, and final results reach the
 * caller through the main handler.
 */
package com.dl.guan.jz.util.aaabackup

import app.common.util.AppUtils2
import app.common.util.BackupListener
import app.common.util.Callback3
import app.common.util.ChargeAmountFactory
import app.common.util.CosUploadCounter
import app.common.util.DevLog
import app.common.util.HttpHelper
import app.common.util.PaymentApiKt.getUserInfo
import app.common.util.RandomHelper
import app.common.util.StringCodec2
import app.common.util.UploadItem
import com.dl.guan.jz.app.base.launchRequest
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.BackUpNodeDetailInfo
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ServerNodeRecordBean
import com.dl.guan.jz.datas.repository.request.getHttpRequest
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.util.OkHttpException
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Extends BaseViewModel so that fetchAndUploadNodeRecord can use launchRequest; the class has no
 * fields, so each call works only from the database, the server reply and the listener passed in.
 */
class UpLoadBackUpDataUtils : BaseViewModel() {

    /**
     * Maps one charge item row to snake_case JSON keys; the other *ToJson helpers follow the same
     * pattern for their own tables.
     */
    private fun chargeItemToJson(chargeItemResponse: ChargeItemResponse): JSONObject {
        val chargeItemObject = JSONObject()
        chargeItemObject.put("amount", chargeItemResponse.amount)
        chargeItemObject.put("amount_type", chargeItemResponse.amountType)
        chargeItemObject.put("desc", chargeItemResponse.desc)
        chargeItemObject.put("account_type", chargeItemResponse.accountType)
        chargeItemObject.put("create_time", chargeItemResponse.createTime)
        chargeItemObject.put("update_time", chargeItemResponse.updateTime)
        return chargeItemObject
    }

    private fun getChargeItemData(): String {
        val rootObject = JSONObject()
        val chargeItemObject = JSONObject()
        val chargeItemJsonArray = JSONArray()
        // Reads the whole table at once on the calling thread; uploadNodeTables calls this before
        // any upload starts.
        val data = DbManager.getInstance().chargeItemDao().all
        for (chargeItemBean in data) {
            val chargeItemResponse = chargeItemBean as ChargeItemResponse
            chargeItemJsonArray.put(chargeItemToJson(chargeItemResponse))
        }
        DevLog.logDebug("UpLoadBackUpDataUtils#getChargeItemData#size=" + data.size)
        chargeItemObject.put("charge_item", chargeItemJsonArray)
        rootObject.put("data", chargeItemObject)
        rootObject.put("errorCode", 0)
        // Every table payload uses the same envelope: {"data": {<table key>: [...]}, "errorCode":
        // 0}, passed through StringCodec2.encodeText. An empty table still yields an empty
        // array.
        return StringCodec2.encodeText(rootObject.toString())
    }

    private fun assetsItemToJson(assetsItemResponse: AssetsItemResponse): JSONObject {
        val assetItemJsonObject = JSONObject()
        assetItemJsonObject.put("assets_type", assetsItemResponse.assetsType)
        assetItemJsonObject.put("amount", assetsItemResponse.amount)
        assetItemJsonObject.put("assets_id", assetsItemResponse.assetsId)
        assetItemJsonObject.put("name", assetsItemResponse.name)
        assetItemJsonObject.put("bg", assetsItemResponse.bg)
        assetItemJsonObject.put("desc", assetsItemResponse.desc)
        assetItemJsonObject.put("create_time", assetsItemResponse.createTime)
        assetItemJsonObject.put("update_time", assetsItemResponse.updateTime)
        return assetItemJsonObject
    }

    private fun getAssetsItemData(): String {
        val rootObject = JSONObject()
        val assetItemObject = JSONObject()
        val assetItemJsonArray = JSONArray()
        val data = DbManager.getInstance().assetsItemDao().all
        for (resBean in data) {
            val assetsItemResponse = resBean as AssetsItemResponse
            assetItemJsonArray.put(assetsItemToJson(assetsItemResponse))
        }
        DevLog.logDebug("UpLoadBackUpDataUtils#getAssetsItemData#size=" + data.size)
        // The key inside data names the table, here assets_item, which is also the last segment of
        // this payload's upload path.
        assetItemObject.put("assets_item", assetItemJsonArray)
        rootObject.put("data", assetItemObject)
        rootObject.put("errorCode", 0)
        return StringCodec2.encodeText(rootObject.toString())
    }

    fun chargeAmountTypeToJson(amountTypeBean: ChargeAmountTypeBean): JSONObject {
        val amountTypeJsonObject = JSONObject()
        amountTypeJsonObject.put("title", amountTypeBean.title)
        amountTypeJsonObject.put("img", amountTypeBean.img)
        amountTypeJsonObject.put("type", amountTypeBean.type)
        amountTypeJsonObject.put("create_time", amountTypeBean.createTime)
        amountTypeJsonObject.put("update_time", amountTypeBean.updateTime)
        amountTypeJsonObject.put("sort", amountTypeBean.sort)
        return amountTypeJsonObject
    }

    private fun getChargeAmountTypeData(): String {
        val rootObject = JSONObject()
        val chargeAmountTypeObject = JSONObject()
        val chargeAmountTypeJsonArray = JSONArray()
        val data = DbManager.getInstance().chargeAmountDao().allTypes
        // An explicit iterator lets rows be removed from data while it is walked, so data becomes
        // the filtered list that is serialized below. Matching uses only the type field. For
        // example, 12 stored types of which 10 share a type value with the factory's income or
        // expense beans leave 2 entries in the payload.
        val iterator = data.iterator()
        val incomeAmountTypes = ChargeAmountFactory.getIncomeTypeBeans()
        val expenseTypeBeans = ChargeAmountFactory.getExpenseTypeBeans()
        DevLog.logDebug("UpLoadBackUpDataUtils#getChargeAmountTypeData#while#start" + data.size)
        // drop the built-in income and expense types, only the rest is backed up
        while (iterator.hasNext()) {
            val amountBean = iterator.next()
            for (typeBean in incomeAmountTypes) {
                if (amountBean.type == typeBean.type) {
                    iterator.remove()
                }
            }
            for (typeBean in expenseTypeBeans) {
                if (amountBean.type == typeBean.type) {
                    iterator.remove()
                }
            }
        }
        // Logged next to the start log, this shows the count after filtering against the count
        // before it.
        DevLog.logDebug("UpLoadBackUpDataUtils#getChargeAmountTypeData#while#end" + data.size)
        for (bean1 in data) {
            val amountTypeObject = bean1 as ChargeAmountTypeBean
            chargeAmountTypeJsonArray.put(chargeAmountTypeToJson(amountTypeObject))
        }
        // The payload key is amount_type, but the upload path for this table ends in
        // charge_amount.
        chargeAmountTypeObject.put("amount_type", chargeAmountTypeJsonArray)
        rootObject.put("data", chargeAmountTypeObject)
        rootObject.put("errorCode", 0)
        return StringCodec2.encodeText(rootObject.toString())

    }

    /**
     * A flow is linked to its asset only through assets_id, the same key that assetsItemToJson
     * writes.
     */
    private fun assetsFlowToJson(flowResponse: AssetsFlowResponse): JSONObject {
        val flowItemObject = JSONObject()
        flowItemObject.put("amount", flowResponse.amount)
        flowItemObject.put("desc", flowResponse.desc)
        flowItemObject.put("assets_id", flowResponse.assetsId)
        flowItemObject.put("create_time", flowResponse.createTime)
        flowItemObject.put("update_time", flowResponse.updateTime)
        return flowItemObject
    }

    private fun getAssetsFlowData(): String {
        val rootObject = JSONObject()
        val assetsFlowObject = JSONObject()
        val assetsFlowJsonArray = JSONArray()
        val data = DbManager.getInstance().assetsFlowDao().all
        for (flowBean in data) {
            val flowResponse = flowBean as AssetsFlowResponse
            assetsFlowJsonArray.put(assetsFlowToJson(flowResponse))
        }
        DevLog.logDebug("UpLoadBackUpDataUtils#getAssetsFlowData#size=" + data.size)
        assetsFlowObject.put("assets_flow", assetsFlowJsonArray)
        rootObject.put("data", assetsFlowObject)
        rootObject.put("errorCode", 0)
        return StringCodec2.encodeText(rootObject.toString())
    }

    private fun backUpNodeDetailToJson(backUpNodeDetailInfo: BackUpNodeDetailInfo): JSONObject {
        val node = JSONObject()
        node.put("back_up_id", backUpNodeDetailInfo.backUpId)
        node.put("create_time", backUpNodeDetailInfo.createTime)
        return node
    }

    /**
     * When the fetch fails, a null bean arrives and a default ServerNodeRecordBean takes its
     * place, so the uploaded list is built from that bean's record list plus the new node.
     */
    private fun uploadNodeRecord(
        serverNodeInfoBean: ServerNodeRecordBean?,
        nodeId: String,
        progressListener: BackupListener
    ) {
        val serverNodeInfoBean1 = serverNodeInfoBean ?: ServerNodeRecordBean()
        val recordList = serverNodeInfoBean1.fixRecordList
        val backNodeDetailInfo = BackUpNodeDetailInfo(System.currentTimeMillis(), nodeId)
        // Inserting at index 0 keeps the list newest first, which the trim below relies on.
        recordList.add(0, backNodeDetailInfo)
        DevLog.logDeveloperDebug("UpLoadBackUpDataUtils#节点 size = ${recordList.size}")
        // keep only the five newest backup records
        val arrayList = if (recordList.size > 5) {
            val newNodeList: ArrayList<BackUpNodeDetailInfo> = ArrayList()
            for (i in 0 until 5) {
                newNodeList.add(i, recordList[i])
            }
            newNodeList
        } else {
            recordList
        }
        DevLog.logDeveloperDebug("UpLoadBackUpDataUtils#recordList size = ${arrayList.size}")
        val rootObject = JSONObject()
        val dataObject = JSONObject()
        val jsonArray = JSONArray()
        for (detail in arrayList) {
            val detailObject = backUpNodeDetailToJson(detail)
            jsonArray.put(detailObject)
        }
        // latest_backup_time is read from the clock again at send time and is not copied from the
        // new record.
        dataObject.put("latest_backup_time", System.currentTimeMillis())
        dataObject.put("record_list", jsonArray)
        rootObject.put("data", dataObject)
        rootObject.put("errorCode", 0)
        // The body goes through StringCodec2.encodeText, like the table payloads.
        HttpHelper.sendRequest(
            "back_up/record/${getUserInfo()!!.userId}",
            StringCodec2.encodeText(rootObject.toString()),
            object : Callback3<String>() {
                override fun onFailure(e: OkHttpException?) {
                    // A null exception carries no message, so a fixed network-failure text is
                    // reported instead.
                    if (e == null) {
                        progressListener.onLoadFailed("备份失败，请检查网络后再试~")
                    } else {
                        progressListener.onLoadFailed(e.errorMsgText)
                    }
                }

                // onLoadStarted is not posted. In uploadNodeRecordInfo's wrapper it starts the
                // table upload, so the table reads in uploadNodeTables run on the thread that
                // delivers this callback. onNodesLoaded, by contrast, goes through the main
                // handler.
                override fun onSuccess(response: String?) {
                    progressListener.onLoadStarted()
                    GlobalMgr.getMainHandler().post {
                        progressListener.onNodesLoaded(arrayList)
                    }
                }
            })
    }

    /**
     * Both branches continue to uploadNodeRecord. A failed fetch is not fatal; the record list
     * just starts without the server's earlier entries.
     */
    private fun fetchAndUploadNodeRecord(nodeId: String, progressListener: BackupListener) {
        launchRequest({
            getHttpRequest().getNodeInfo(getUserInfo()!!.userId)
        }, { data ->
            DevLog.logDebug("UpLoadBackUpDataUtils#getServerNodeInfo 成功，data = $data")
            uploadNodeRecord(data, nodeId, progressListener)
        }, { error ->
            DevLog.logDebug("UpLoadBackUpDataUtils#getServerNodeInfo 失败 error ，data = $error")
            uploadNodeRecord(null, nodeId, progressListener)
        })
    }

    /**
     * Requires a logged-in user, because later steps dereference getUserInfo() with !!.
     * Without a network it fails at once and generates no node id.
     */
    fun uploadNodeRecordInfo(progressListener: BackupListener) {
        if (!AppUtils2.isNetworkAvailable()) {
            progressListener.onLoadFailed("网络错误,请检查网络后再试")
            return
        }
        // This one id names the new record entry and also the folder of the table uploads, which
        // ties the two stages together.
        val nodeId = RandomHelper.randomString(16)
        // The wrapper turns the record stage's success into the start of the table stage. The
        // caller's onLoadStarted is therefore reached only through uploadNodeBackUp, after both
        // stages succeed.
        fetchAndUploadNodeRecord(nodeId, object : BackupListener {
            override fun onNodesLoaded(list: java.util.ArrayList<BackUpNodeDetailInfo>) {
                progressListener.onNodesLoaded(list)
            }

            override fun onLoadStarted() {
                DevLog.logDeveloperError("UpLoadBackUpDataUtils#更新节点信息成功 onSuccess")
                uploadNodeBackUp(nodeId, progressListener)
            }

            override fun onLoadFailed(msg: String) {
                DevLog.logDeveloperDebug("UpLoadBackUpDataUtils#upLoadNodeRecordInfo onError msg = $msg")
                // A failed record upload ends the chain here, and no tables are uploaded.
                progressListener.onLoadFailed(msg)
            }
        })
    }

    /**
     * Relays the table upload result to the caller on the main handler. onNodesLoaded is ignored
     * because the record stage has already delivered the node list.
     */
    private fun uploadNodeBackUp(nodeId: String, progressListener: BackupListener) {
        uploadNodeTables(nodeId, object : BackupListener {
            override fun onNodesLoaded(list: java.util.ArrayList<BackUpNodeDetailInfo>) {}

            override fun onLoadStarted() {
                DevLog.logDeveloperDebug("UpLoadBackUpDataUtils#upLoadLocalDbData onSuccess")
                GlobalMgr.getMainHandler().post {
                    progressListener.onLoadStarted()
                }
            }

            override fun onLoadFailed(msg: String) {
                DevLog.logDeveloperDebug("UpLoadBackUpDataUtils#upLoadLocalDbData onError msg = $msg")
                GlobalMgr.getMainHandler().post {
                    progressListener.onLoadFailed(msg)
                }
            }
        })
    }

    private fun uploadNodeTables(nodeId: String, progressListener: BackupListener) {
        DevLog.logDeveloperError("=====>>>开始上传列表数据<<<=====")
        // Each table lands under its own sub-path of this node folder, for example
        // back_up/node_data/<userId>/<nodeId>/charge_item.
        val path = "back_up/node_data/${getUserInfo()!!.userId}/$nodeId"
        // All four payloads are built eagerly, reading the database before any upload begins. An
        // exception while building them propagates before CosUploadCounter is reached.
        val chargeItemUploadItem = UploadItem("$path/charge_item", getChargeItemData())
        val amountTypeUploadItem = UploadItem("$path/charge_amount", getChargeAmountTypeData())
        val assetsItemUploadItem = UploadItem("$path/assets_item", getAssetsItemData())
        val assetsFlowUploadItem = UploadItem("$path/assets_flow", getAssetsFlowData())
        val uploadTasks = ArrayList<UploadItem>()
        uploadTasks.add(chargeItemUploadItem)
        uploadTasks.add(amountTypeUploadItem)
        uploadTasks.add(assetsItemUploadItem)
        uploadTasks.add(assetsFlowUploadItem)
        // A new CosUploadCounter is created for each backup and given all four items. This
        // callback reports a single success or failure for the batch as a whole.
        CosUploadCounter().startUpload(uploadTasks, object : Callback3<String>() {
            override fun onFailure(e: OkHttpException?) {
                if (e == null) {
                    progressListener.onLoadFailed("备份失败，请检查网络后再试~")
                } else {
                    progressListener.onLoadFailed(e.errorMsgText)
                }
            }

            override fun onSuccess(response: String?) {
                progressListener.onLoadStarted()
            }

        })
    }
}
