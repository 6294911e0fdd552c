/*
 * Shows asset accounts as cards. Each item's assetsType is looked up to get the icon and a
 * fallback title. The item's own name wins when it is not empty. The description line appears only
 * when there is text for it. The amount is shown with its sign before the currency mark. The card
 * background comes from item.bg, and clicks are passed to the listener.
 */
package com.dl.guan.jz.ui.adapter

import android.text.TextUtils
import android.view.View
import app.common.util.AmountFormatter
import app.common.util.AssetTypeFactory
import app.common.util.MultiTypeDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsItemResponse

class AssetsMainAdapter(data: MutableList<AssetsItemResponse>?) :
    BaseDelegateMultiAdapter<AssetsItemResponse, BaseViewHolder>(data) {
    interface OnItemClickListener {
        fun onItemClick(item: AssetsItemResponse)
    }

    /**
     * Readable from outside but set only through setOnItemClickListener. While it is null, clicks
     * do nothing.
     */
    var listener: OnItemClickListener? = null
        private set

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<AssetsItemResponse>() {
            override fun getItemType(data: List<AssetsItemResponse>, position: Int): Int {
                return data[position].itemType
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_assets_main)
    }

    override fun convert(holder: BaseViewHolder, item: AssetsItemResponse) {
        val assetsType = AssetTypeFactory.findAssetsType(item.assetsType)
        holder.setImageResource(R.id.item_charge_detail_type_iv, AssetTypeFactory.getTypeIconResId(assetsType.img))
        if (TextUtils.isEmpty(item.name)) {
            holder.setText(R.id.item_charge_detail_desc1, assetsType.title)
        } else {
            holder.setText(R.id.item_charge_detail_desc1, item.name)
        }
        if (TextUtils.isEmpty(item.desc)) {
            holder.setGone(R.id.item_charge_detail_desc2, true)
            // The text is cleared as well, so a reused holder never keeps the description of a
            // previous row.
            holder.setText(R.id.item_charge_detail_desc2, "")
        } else {
            holder.setGone(R.id.item_charge_detail_desc2, false)
            holder.setText(R.id.item_charge_detail_desc2, item.desc)
        }
        // The sign is written before ￥ and the formatter receives the absolute value, so -12.5
        // shows as -￥ followed by the formatted 12.5.
        holder.setText(R.id.item_charge_detail_value_tv,
            StringBuilder()
                .append(if (item.amount < 0) "-￥" else "￥")
                .append(AmountFormatter.format(if (item.amount < 0) Math.abs(item.amount) else item.amount))
        )
        val root: View = holder.getView<View>(R.id.item_charge_detail_root)
        //背景颜色
        root.setBackgroundResource(AssetTypeFactory.getMainBgResId(item.bg))
        root.setOnClickListener {
            if (listener != null) {
                listener!!.onItemClick(item)
            }
        }
        // The margin is shown only under the last card. For example, with 3 items it stays visible
        // only at layoutPosition 2.
        holder.setGone(R.id.assets_main_margin, holder.layoutPosition != data.size - 1)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
