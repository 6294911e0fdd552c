/*
 * Binds a mixed list of ledger rows into a RecyclerView: charge records (type 1), date section
 * headers (type 2) and balance-adjustment flows (type 3). The delegate reads each item's itemType
 * to pick a layout, and types 1 and 3 share the detail layout. convert dispatches on the same
 * itemType to a bind method that casts the item to its concrete bean, so an itemType that does not
 * match the bean class throws ClassCastException. Taps on charge records go to the optional
 * listener from setListener; with no listener set they are dropped. The last detail row also shows
 * a bottom margin view.
 */
package com.dl.guan.jz.ui.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.common.util.ChargeAmountFactory
import app.common.util.MoneyFormatter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChargeTimeItemBean

class ChargeItemAdapter(data: MutableList<BaseItemBean>?) :
    BaseDelegateMultiAdapter<BaseItemBean, BaseViewHolder>(data) {

    /**
     * Stays null until setListener is called; each click handler reads it at tap time, so setting
     * it later still takes effect for rows already bound.
     */
    private var listener: ChargeItemListener? = null

    fun setListener(listener: ChargeItemListener?) {
        this.listener = listener
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BaseItemBean>() {
            override fun getItemType(data: List<BaseItemBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        // Type 3 reuses the charge-detail layout, so bindAssetsFlow fills the same view ids as
        // bindChargeDetail.
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_charge_detail)
            addItemType(2, R.layout.item_charge_time)
            addItemType(3, R.layout.item_charge_detail)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseItemBean) {

        when (item.itemType) {
            1 -> bindChargeDetail(holder, item)
            2 -> bindChargeTime(holder, item)
            3 -> bindAssetsFlow(holder, item)
        }

        // Only detail-layout rows have the margin view; header rows (type 2) would not contain the
        // id.
        if (item.itemType == 1 ||
            item.itemType == 3
        ) {
            // Both branches are needed because holders are recycled: a row that was last and then
            // scrolls into a middle position must hide its margin again.
            if (holder.adapterPosition == data.size - 1) {
                holder.getView<View>(R.id.charge_detail_margin).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.charge_detail_margin).visibility = View.GONE
            }
        }

    }

    //消费记录
    fun bindChargeDetail(helper: BaseViewHolder, item: BaseItemBean) {
        val bean = item as ChargeItemResponse
        // The sign picks the direction, e.g. -25.5 gives isOutType true, icon variant 1 and the
        // text "-￥" plus the formatted 25.5.
        val isOutType: Boolean = item.amount < 0
        val amountType: ChargeAmountTypeBean = ChargeAmountFactory.getAmountType(item.amountType, isOutType)
        helper.setImageResource(
            R.id.item_charge_detail_type_iv, ChargeAmountFactory.getAmountTypeIcon(
                amountType.img, if (isOutType) {
                    1
                } else {
                    2
                }
            )
        )
        // With no description, the category title moves to the first line and the second line is
        // hidden. Otherwise the description comes first and the title second, and visibility is
        // reset because a recycled holder may have it hidden.
        if (TextUtils.isEmpty(item.desc)) {
            helper.setGone(R.id.item_charge_detail_desc2, true)
            helper.setText(R.id.item_charge_detail_desc1, amountType.title)
        } else {
            helper.setText(R.id.item_charge_detail_desc1, item.desc)
            helper.setText(R.id.item_charge_detail_desc2, amountType.title)
            helper.setGone(R.id.item_charge_detail_desc2, false)
        }

        helper.setText(R.id.item_charge_detail_value_tv, if (item.amount < 0) {
            "-￥" + MoneyFormatter.format(Math.abs(item.amount))
        } else {
            "+￥" + MoneyFormatter.format(item.amount)
        })
        // The listener receives the cast ChargeItemResponse, not the generic BaseItemBean.
        helper.getView<View>(R.id.item_charge_detail_root).setOnClickListener {
            listener?.onItemClick(bean)
        }

    }

    fun bindChargeTime(helper: BaseViewHolder, item: BaseItemBean) {
        val bean = item as ChargeTimeItemBean
        helper.setText(R.id.item_charge_time_desc, bean.timeDesc)
        val amountText = helper.getView<TextView>(R.id.item_charge_time_amount)
        // Sizes are in sp. Text containing 余 gets 11sp when longer than 30 characters and 12sp
        // otherwise, e.g. 31 characters gives 11sp. Text without it gets 13sp.
        amountText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, if (bean.amount.contains("余")) {
                if (bean.amount.length > 30)
                    11f
                else
                    12f
            } else {
                13f
            }
        )
        helper.setText(R.id.item_charge_time_amount, bean.amount)
    }

    fun bindAssetsFlow(helper: BaseViewHolder, item: BaseItemBean) {
        val bean = item as AssetsFlowResponse
        helper.setImageResource(R.id.item_charge_detail_type_iv, R.mipmap.assets_flow_type)
        val descTv = helper.getView<TextView>(R.id.item_charge_detail_desc1)
        // TextView.setTextSize(float) uses sp. Descriptions over 18 characters shrink from 14 to
        // 12.
        descTv.setTextSize(if (bean.desc.length > 18) 12f else 14f)
        descTv.text = bean.desc
        // Flow rows always show this fixed label in the second line instead of a category title.
        helper.setText(R.id.item_charge_detail_desc2, "余额调整")
        helper.setText(R.id.item_charge_detail_value_tv, if (item.amount < 0) {
            "-￥" + MoneyFormatter.format(Math.abs(item.amount))
        } else {
            "+￥" + MoneyFormatter.format(item.amount)
        })

    }


    interface ChargeItemListener {
        fun onItemClick(response: ChargeItemResponse)
    }


}
