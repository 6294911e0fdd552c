package app.common.util

import com.dl.guan.jz.bean.ApiResponse
import com.dl.guan.jz.bean.NodeAmountTypeBean
import com.dl.guan.jz.bean.NodeAssetsFlowBean
import com.dl.guan.jz.bean.NodeAssetsItemBean
import com.dl.guan.jz.bean.NodeChargeItemBean
import com.dl.guan.jz.bean.ServerNodeRecordBean
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The cloud backup as stored by UpLoadBackUpDataUtils: one record of nodes per user, and the four
 * tables of each node. Every object is an encoded envelope {"data": ..., "errorCode": 0}.
 */
interface ApiService {

    @GET("back_up/record/{userId}")
    suspend fun getNodeInfo(@Path("userId") userId: String): ApiResponse<ServerNodeRecordBean>

    @GET("back_up/node_data/{userId}/{nodeId}/charge_item")
    suspend fun getChargeItem(
        @Path("userId") userId: String,
        @Path("nodeId") nodeId: String
    ): ApiResponse<NodeChargeItemBean>

    @GET("back_up/node_data/{userId}/{nodeId}/charge_amount")
    suspend fun getChargeAmountType(
        @Path("userId") userId: String,
        @Path("nodeId") nodeId: String
    ): ApiResponse<NodeAmountTypeBean>

    @GET("back_up/node_data/{userId}/{nodeId}/assets_item")
    suspend fun getAssetsItem(
        @Path("userId") userId: String,
        @Path("nodeId") nodeId: String
    ): ApiResponse<NodeAssetsItemBean>

    @GET("back_up/node_data/{userId}/{nodeId}/assets_flow")
    suspend fun getAssetsFlow(
        @Path("userId") userId: String,
        @Path("nodeId") nodeId: String
    ): ApiResponse<NodeAssetsFlowBean>
}
