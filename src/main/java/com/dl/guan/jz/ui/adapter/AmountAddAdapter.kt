/*
 * Lists amount-type icons as selectable items. All of them use itemType 1 and one layout. Tapping
 * an item tells the listener, stores the item as selectedBean and redraws the whole list, so only
 * the tapped item shows its selection mark. amountType is passed to every icon lookup, so set it
 * before the list binds.
 */
package com.dl.guan.jz.ui.adapter

import android.view.View
import app.common.util.ChargeAmountFactory
import app.common.util.DensityUtil
import app.common.util.MultiTypeDelegate
import app.common.util.Placeholder
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.ChargeAmountAddBean
import com.dl.guan.jz.mgr.GlobalMgr

class AmountAddAdapter(data: MutableList<ChargeAmountAddBean>?) :
    BaseDelegateMultiAdapter<ChargeAmountAddBean, BaseViewHolder>(data), Placeholder {
    /**
     * Passed with each item's img to ChargeAmountFactory to pick the icon. A change shows only in
     * rows bound after it, unless the adapter is refreshed.
     */
    var amountType = 1
    /**
     * Compared with != against each item, so the mark follows bean equality. Null means no item is
     * marked.
     */
    var selectedBean: ChargeAmountAddBean? = null
    private var listener: OnItemSelectListener? = null

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<ChargeAmountAddBean>() {
            override fun getItemType(data: List<ChargeAmountAddBean>, position: Int): Int {
                return data[position].itemType
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_account_add)
        DensityUtil.setContext(GlobalMgr.context)
    }

    override fun convert(holder: BaseViewHolder, item: ChargeAmountAddBean) {
        // Only type 1 rows are bound. Rows of any other type are left with nothing set.
        if (item.itemType == 1) {
            bindItem(holder, item)
        }
    }

    private fun bindItem(holder: BaseViewHolder, item: ChargeAmountAddBean) {
        //图片
        holder.setImageResource(R.id.item_account_type_iv, ChargeAmountFactory.getAmountTypeIcon(item.img, amountType))
        holder.setGone(R.id.item_account_type_iv_select, selectedBean != item)
        holder.getView<View>(R.id.item_account_type_root).setOnClickListener {
            listener?.onItemSelected(item)
            // The listener runs before selectedBean changes, so during the callback the adapter
            // still holds the previous selection.
            selectedBean = item;
            // A full refresh is needed because both the old mark and the new mark must be redrawn.
            notifyDataSetChanged()
        }
    }


    fun setListener(listener: OnItemSelectListener?) {
        this.listener = listener
    }

    interface OnItemSelectListener {
        fun onItemSelected(bean: ChargeAmountAddBean)
    }
}
