/*
 * Lists today's per-category summary rows. getItemType returns 1 for every position, so all rows
 * use item_today_detail whatever their content. convert writes the title, the count prefixed with
 * "x", and the highest and total amounts.
 */
package com.dl.guan.jz.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.ChargeTodayAnalyticsBean

class TodayDetailAdapter(data: MutableList<ChargeTodayAnalyticsBean>?) :
    BaseDelegateMultiAdapter<ChargeTodayAnalyticsBean, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChargeTodayAnalyticsBean>() {
            override fun getItemType(data: List<ChargeTodayAnalyticsBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.run {
            this.addItemType(1, R.layout.item_today_detail)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChargeTodayAnalyticsBean) {
        holder.setText(R.id.adapter_today_item1,item.title)
        holder.setText(R.id.adapter_today_item2,"x${item.number}")
        // Only positive amounts get an explicit "+". Zero and negative values print as they are, a
        // negative one already carrying its "-", e.g. 5 gives "+5", 0 gives "0" and -3 gives "-3".
        holder.setText(R.id.adapter_today_item3,if(item.highAmount>0){"+${item.highAmount}"}else{"${item.highAmount}"})
        holder.setText(R.id.adapter_today_item4,if(item.allAmount>0){"+${item.allAmount}"}else{"${item.allAmount}"})


    }


}
