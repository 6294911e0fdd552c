/*
 * Shows remark suggestions as a one-layout list. Every item must be a RemarkItemBean, because
 * convert casts unconditionally, and its itemType must be 1, the only type given a layout. convert
 * only writes the title text, while taps on the title go to the host's child-click listener.
 */
package com.dl.guan.jz.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.RemarkItemBean

/**
 * 添加账更备注列表适配器
 */
class RemarkItemAdapter(data: MutableList<BaseItemBean>?) :
    BaseDelegateMultiAdapter<BaseItemBean, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BaseItemBean>() {
            override fun getItemType(data: List<BaseItemBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_remark_recommend)
        }
        // A tap on a suggestion's title reaches ChargeRemarkView's child-click listener.
        addChildClickViewIds(R.id.item_charge_remark_recommend_title)

    }

    override fun convert(holder: BaseViewHolder, item: BaseItemBean) {
        val recommendItem = item as RemarkItemBean

        holder.setText(R.id.item_charge_remark_recommend_title,recommendItem.title)
    }


}
