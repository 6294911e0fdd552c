/*
 * Binds a list of charge types in three layouts. Types 1 and 3 are selectable rows, and type 2 is
 * a sorting row with a delete button. Selecting a row stores its bean, calls the select listener,
 * then redraws every row. The delete button only reports the bean to the delete listener and
 * leaves removing it from data to the caller. accountType decides both which icon set is used and
 * which type codes show a delete button.
 */
package com.dl.guan.jz.ui.adapter

import android.view.View
import app.common.util.ChargeAmountFactory
import app.common.util.MultiTypeDelegate
import app.common.util.Placeholder
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.ChargeAmountTypeBean

class AmountTypeAdapter(data: MutableList<ChargeAmountTypeBean>?) :
    BaseDelegateMultiAdapter<ChargeAmountTypeBean, BaseViewHolder>(data), Placeholder {
    interface OnSelectListener {
        fun onSelected(bean: ChargeAmountTypeBean)
    }

    interface OnSortDeleteListener {
        fun onDelete(bean: ChargeAmountTypeBean)
    }

    /**
     * Rows are matched by their type field rather than by identity, so every bean sharing that
     * type shows the mark.
     */
    var selectedBean: ChargeAmountTypeBean? = null
    private var sortDeleteListener: OnSortDeleteListener? = null
    private var selectListener: OnSelectListener? = null
    /**
     * Value 1 picks the first range check in isVisibleInType, and any other value picks the
     * second.
     */
    var accountType = 1

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<ChargeAmountTypeBean>() {
            override fun getItemType(data: List<ChargeAmountTypeBean>, position: Int): Int {
                return data[position].itemType
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_account_type)
        getMultiTypeDelegate()?.addItemType(2, R.layout.item_account_type_sort)
        getMultiTypeDelegate()?.addItemType(3, R.layout.item_account_type_float)
    }

    override fun convert(holder: BaseViewHolder, item: ChargeAmountTypeBean) {
        if (item.itemType == 1 || item.itemType == 3) {
            bindSelectItem(holder, item)
        } else if (item.itemType == 2) {
            bindSortItem(holder, item)
        }
    }

    private fun bindSortItem(holder: BaseViewHolder, item: ChargeAmountTypeBean) {
        // The position is taken at bind time and is used only to decide whether this row is the
        // last one.
        val position = holder.adapterPosition

        //图片
        holder.setImageResource(R.id.item_account_type_iv, ChargeAmountFactory.getAmountTypeIcon(item.img, accountType))
        //title
        holder.setText(R.id.item_account_type_title, item.title)
        val deleteView: View = holder.getView(R.id.item_account_type_sort_delete_iv)

        // A true result hides the delete button, so types inside the allowed ranges cannot be
        // deleted from this row.
        if (isVisibleInType(item)) {
            deleteView.visibility = View.GONE
        } else {
            deleteView.visibility = View.VISIBLE
        }
        // sort_margin stays visible only on the last row. For example, with 5 items only position
        // 4 keeps it.
        holder.setGone(R.id.sort_margin, position != data.size - 1)

        //设置删除监听
        deleteView.setOnClickListener {
            //Delete
            sortDeleteListener?.onDelete(item)
        }
    }

    private fun bindSelectItem(holder: BaseViewHolder, item: ChargeAmountTypeBean) {
        //是否显示 select
        holder.setGone(R.id.item_account_type_iv_select, selectedBean == null || selectedBean!!.type != item.type)
        //图片
        holder.setImageResource(R.id.item_account_type_iv, ChargeAmountFactory.getAmountTypeIcon(item.img, accountType))
        //title
        holder.setText(R.id.item_account_type_title, item.title)
        // Here selectedBean is set before the listener runs, so the callback already sees the new
        // selection.
        holder.getView<View>(R.id.item_account_type_root).setOnClickListener {
            //select
            selectedBean = item
            selectListener?.onSelected(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns false, meaning the row is deletable, when the type lies outside the allowed set.
     * With accountType 1, types up to 11000 plus 19999 pass: 10500 gives true and 12000 gives
     * false. Otherwise only 20000 through 21000 plus 29999 pass: 20500 gives true and 19000 gives
     * false.
     */
    private fun isVisibleInType(item: ChargeAmountTypeBean): Boolean {
        if (accountType == 1) {
            if (item.type > 11000 && item.type != 19999) {
                return false
            }
        } else {
            if ((item.type < 20000 || item.type > 21000) && item.type != 29999) {
                return false
            }
        }
        return true
    }

    fun setSelectListener(listener: OnSelectListener?) {
        selectListener = listener
    }

    fun setSortDeleteListener(listener: OnSortDeleteListener?) {
        sortDeleteListener = listener
    }
}
