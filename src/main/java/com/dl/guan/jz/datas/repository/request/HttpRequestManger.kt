package com.dl.guan.jz.datas.repository.request

import com.dl.guan.jz.bean.ApiResponse
import com.dl.guan.jz.bean.NodeAmountTypeBean
import com.dl.guan.jz.bean.NodeAssetsFlowBean
import com.dl.guan.jz.bean.NodeAssetsItemBean
import com.dl.guan.jz.bean.NodeChargeItemBean
import com.dl.guan.jz.bean.ServerNodeRecordBean
import com.dl.guan.jz.network.getApiService

/**
 * Reads back the backup objects the app wrote to COS (record list and node tables), from the
 * storage host through ApiService.
 */
class HttpRequestManger {

    suspend fun getNodeInfo(userId: String): ApiResponse<ServerNodeRecordBean> =
        getApiService().getNodeInfo(userId)

    suspend fun getChargeItem(userId: String, nodeId: String): ApiResponse<NodeChargeItemBean> =
        getApiService().getChargeItem(userId, nodeId)

    suspend fun getChargeAmountType(userId: String, nodeId: String): ApiResponse<NodeAmountTypeBean> =
        getApiService().getChargeAmountType(userId, nodeId)

    suspend fun getAssetsItem(userId: String, nodeId: String): ApiResponse<NodeAssetsItemBean> =
        getApiService().getAssetsItem(userId, nodeId)

    suspend fun getAssetsFlow(userId: String, nodeId: String): ApiResponse<NodeAssetsFlowBean> =
        getApiService().getAssetsFlow(userId, nodeId)
}

/**
 * SYNCHRONIZED makes threads racing on first access share one HttpRequestManger instance.
 */
val httpRequestLazy: Lazy<HttpRequestManger> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}

fun getHttpRequest(): HttpRequestManger {
    return httpRequestLazy.value
}
