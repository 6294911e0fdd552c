/*
 * Binds VipAcquireBean rows showing a title, a description, an icon and a participant count, with
 * view types taken from itemType and a layout registered only for type 1. Every row shares one
 * ClickListener object, so a tap does the same thing on any row.
 */
package com.dl.guan.jz.auto.adapter

import android.view.View
import app.common.util.ItemTypeDelegate
import app.common.util.Placeholder
import app.common.util.VipAcquireBean
import app.common.util.VipStatus
import app.common.util.PaymentApiKt
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R

class VipAcquireAdapter(data: MutableList<VipAcquireBean>?) :
    BaseDelegateMultiAdapter<VipAcquireBean, BaseViewHolder>(data), Placeholder {

    init {
        setMultiTypeDelegate(object : ItemTypeDelegate<VipAcquireBean>() {
            override fun getItemType(data: List<VipAcquireBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_vip_acquire)
        }
    }


    override fun convert(holder: BaseViewHolder, item: VipAcquireBean) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_desc, item.desc)
        holder.setImageResource(R.id.item_icon, item.img)
        // The label means participants, so a bean with people 12 shows 参与人：12.
        holder.setText(R.id.item_count, "参与人：${item.people}")
        holder.getView<View>(R.id.item_root).setOnClickListener(ClickListener)
    }

    object ClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // If getVipAcquireUrl returns null, the !! throws a NullPointerException and
            // openCustomerService is never called.
            val url = VipStatus.getVipAcquireUrl()!!
            PaymentApiKt.openCustomerService(url)
        }
    }
}
