/*
 * Shows selectable assets as rows with a name, an icon and an optional amount. The row whose
 * assetsId equals that of the item passed at construction gets a visible background. Nothing in
 * this file changes the selected item after construction. A row tap sends the asset's id and image
 * id straight to the listener.
 */
package com.dl.guan.jz.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.common.util.AssetSelectCallbacks
import app.common.util.MultiTypeDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsSelectBean

class AssetsSelectAdapter(data: MutableList<AssetsSelectBean>?,
                          private var selectedItem: AssetsSelectBean?,
                          val listener: AssetSelectCallbacks.Listener):
        BaseDelegateMultiAdapter<AssetsSelectBean, BaseViewHolder>(data){

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<AssetsSelectBean>(){
            override fun getItemType(data: List<AssetsSelectBean>, position: Int): Int {
                // itemType is force-cast to Int, and only type 1 has a layout, so every bean must
                // report 1.
                return data[position].itemType as Int
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_assets_select)
    }

    override fun convert(holder: BaseViewHolder, item: AssetsSelectBean) {
        holder.setText(R.id.item_assets_select_name, item.name)
        holder.setImageResource(R.id.item_assets_select_iv, item.imgId)

        // Views are recycled, so each branch sets the background visibility explicitly. A row
        // shows it only on an id match, and with no selected item every row hides it.
        selectedItem?.let {
            if(it.assetsId == item.assetsId){
                holder.setGone(R.id.item_assets_select_bg, false)
            } else {
                holder.setGone(R.id.item_assets_select_bg, true)
            }
        } ?: run {
            holder.setGone(R.id.item_assets_select_bg, true)
        }

        val amountTv = holder.getView<TextView>(R.id.item_assets_select_amount)
        // isEmpty is true for both null and "", so either one hides the amount view.
        if(TextUtils.isEmpty(item.amount)){
            amountTv.visibility = View.GONE
        } else {
            amountTv.visibility = View.VISIBLE
            amountTv.text = item.amount
        }

        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.getView<View>(R.id.item_assets_select_root).setOnClickListener {
            listener.onAssetSelected(item.assetsId, item.imgId)
        }
    }
}
