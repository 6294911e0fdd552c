/*
 * Groups a result count with four nullable wrappers, for amount types, charge items, asset items
 * and asset flows.
 */
package com.dl.guan.jz.bean

class RecordInfoBean {

    var resultCount = 0
    var chargeAmountType: NodeAmountTypeBean? = null
    var chargeItem: NodeChargeItemBean? = null
    var assetsItem: NodeAssetsItemBean? = null
    var assetsFlow: NodeAssetsFlowBean? = null
}
