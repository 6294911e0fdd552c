/*
 * Wraps the JSON array under assets_item as a nullable list of AssetsItemResponse entries.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class NodeAssetsItemBean {
    @SerializedName("assets_item")
    var assetsItem: ArrayList<AssetsItemResponse>? = null
}
