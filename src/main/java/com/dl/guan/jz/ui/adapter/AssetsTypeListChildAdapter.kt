/*
 * Shows asset types as equal-width grid cells with an icon resolved by AssetTypeFactory and a
 * title. Taps go to the listener. The cell width is computed once in init from the screen width
 * and applied on every bind.
 */
package com.dl.guan.jz.ui.adapter

import android.view.View
import app.common.util.AssetTypeFactory
import app.common.util.DensityUtil
import app.common.util.MultiTypeDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.mgr.GlobalMgr

class AssetsTypeListChildAdapter(data: MutableList<AssetsTypeResponse>?) :
        BaseDelegateMultiAdapter<AssetsTypeResponse, BaseViewHolder>(data) {

    /**
     * Width of one cell in pixels, set in init.
     */
    internal var itemWidth: Float = 0.toFloat()
    var listener: ChildAssetsTypeSelectListener? = null

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<AssetsTypeResponse>() {
            override fun getItemType(data: List<AssetsTypeResponse>, position: Int): Int {
                // As with the other adapters, itemType must be an Int equal to 1, the only
                // registered type.
                return data[position].itemType as Int
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_assets_type_list_child)
        // 屏幕宽度减去 40 后均分为 5 列
        this.itemWidth = ((DensityUtil.getScreenWidth(GlobalMgr.context) - 40) / 5).toFloat()
    }

    override fun convert(holder: BaseViewHolder, assetsType: AssetsTypeResponse) {
        holder.setImageResource(R.id.item_type_list_child_iv, AssetTypeFactory.getTypeIconResId(assetsType.img))
        holder.setText(R.id.item_type_list_child_tv, assetsType.title)

        val root = holder.getView<View>(R.id.item_assets_root_bean)
        val layps = root.layoutParams
        // The width is set in code, overriding the layout's width. For a 1080 px screen: (1080 -
        // 40) / 5 = 208 px. The division is integer, so 1081 also gives 208.
        layps.width = itemWidth.toInt()
        root.layoutParams = layps

        // The listener is read on tap, so it may be set after binding. If it is null, the tap does
        // nothing.
        root.setOnClickListener { listener?.onChildAssetsTypeSelected(assetsType) }
    }

    interface ChildAssetsTypeSelectListener {
        fun onChildAssetsTypeSelected(assetsType: AssetsTypeResponse)
    }
}
