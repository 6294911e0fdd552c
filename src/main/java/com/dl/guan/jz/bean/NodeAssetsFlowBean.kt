/*
 * Wraps the JSON array under assets_flow as a nullable list of AssetsFlowResponse entries.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class NodeAssetsFlowBean {
    @SerializedName("assets_flow")
    var assetsFlow: ArrayList<AssetsFlowResponse>? = null
}
