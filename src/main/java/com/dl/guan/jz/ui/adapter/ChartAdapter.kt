/*
 * Drives a chart screen's list with four row kinds: single charge records (1), per-category totals
 * with a progress bar (2), and expand (3) and collapse (4) footer buttons. Each item's itemType
 * picks the layout, and convert casts the item to the matching bean. displayMode, which starts at
 * 1, is state shared by every category row: it picks the icon variant and the income or expense
 * wording. Rows bound before setDisplayMode is called keep the old mode until they are rebound.
 * Taps on records, categories and the two buttons go to the optional ChartItemListener.
 */
package com.dl.guan.jz.ui.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import app.common.util.AmountFormatter
import app.common.util.ChargeAmountFactory
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChartCountChargeItem
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChartAdapter(data: MutableList<BaseItemBean>?) :
    BaseDelegateMultiAdapter<BaseItemBean, BaseViewHolder>(data) {

    private var listener: ChartItemListener? = null
    /**
     * 1 selects income wording on category rows, and any other value selects expense wording. The
     * value is also passed as-is as the icon variant.
     */
    private var displayMode = 1

    fun setListener(listener: ChartItemListener?) {
        this.listener = listener
    }

    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BaseItemBean>() {
            override fun getItemType(data: List<BaseItemBean>, position: Int): Int {
                return data[position].itemType
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_chart_detail_type)
            addItemType(2, R.layout.item_chart_amount_type)
            addItemType(3, R.layout.item_chart_zhankai_zhedie)
            addItemType(4, R.layout.item_chart_zhankai_shouqi)
        }

    }

    override fun convert(holder: BaseViewHolder, item: BaseItemBean) {
        when (item.itemType) {
            1 -> bindChargeItem(holder, item)
            2 -> bindAmountType(holder, item)
            3 -> bindExpandButton(holder, item)
            4 -> bindCollapseButton(holder, item)
        }

    }


    /**
     * The item is not read; the row only forwards taps. The expand and collapse layouts share the
     * same root view id.
     */
    fun bindCollapseButton(helper: BaseViewHolder, item: BaseItemBean?) {
        helper.getView<View>(R.id.item_chart_zhankai_root).setOnClickListener {
            listener?.onCollapseClick()
        }
    }

    fun bindExpandButton(helper: BaseViewHolder, item: BaseItemBean?) {
        helper.getView<View>(R.id.item_chart_zhankai_root).setOnClickListener {
            listener?.onExpandClick()
        }
    }

    fun bindChargeItem(helper: BaseViewHolder, item: BaseItemBean) {
        val bean = item as ChargeItemResponse
        // Here outgoing amounts use icon variant 2 and incoming use variant 1.
        val isOut = bean.amount < 0
        val amountType = ChargeAmountFactory.getAmountType(bean.amountType, isOut)
        helper.setImageResource(
            R.id.item_char_detail_img,
            ChargeAmountFactory.getAmountTypeIcon(amountType.img, if (isOut) 2 else 1)
        )
        helper.setText(R.id.item_charge_detail_title, amountType.title)
        // Negative amounts are negated before formatting and get "-￥"; zero and positive amounts
        // get "￥" with no plus sign. For example, -12 is formatted as 12 and shown as "-￥" plus
        // that text.
        helper.setText(
            R.id.item_charge_detail_count,
            if (bean.amount < 0) {
                val content = AmountFormatter.format(bean.amount * -1)
                "-￥$content"
            } else {
                val content = AmountFormatter.format(bean.amount)
                "￥$content"
            }
        )

        // createTime is read as epoch milliseconds by Date(long). Calendar.MONTH counts from 0,
        // hence the +1, so a record made on March 5 is shown as "3.5".
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(bean.createTime)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        helper.setText(R.id.item_charge_detail_desc, "$month.$day")
        helper.getView<View>(R.id.chart_detail_root).setOnClickListener {
            listener?.onChargeItemClick(bean)
        }
    }

    fun bindAmountType(helper: BaseViewHolder, item: BaseItemBean) {
        val bean = item as ChartCountChargeItem
        helper.setImageResource(
            R.id.item_char_amount_type_img,
            ChargeAmountFactory.getAmountTypeIcon(
                bean.amountTypeBean.img,
                displayMode
            )
        )
        helper.setText(R.id.item_charge_amount_type_title, bean.amountTypeBean.title)
        val amount = AmountFormatter.format(bean.allAmount)

        // The same total is labelled as income in mode 1 and as expense in every other mode; the
        // count line follows the same choice.
        if (displayMode == 1) {
            helper.setText(R.id.item_charge_amount_type_desc, "本期共收入：${amount}元")
            helper.setText(R.id.item_charge_amount_type_count, "收入${bean.count}笔")
        } else {
            helper.setText(R.id.item_charge_amount_type_desc, "本期共支出：${amount}元")
            helper.setText(R.id.item_charge_amount_type_count, "支出${bean.count}笔")
        }
        val progressBar = helper.getView<ProgressBar>(R.id.item_charge_amount_type_pb)
        // The bar's fill and its drawable both come from the bean, so each category can have its
        // own colour.
        progressBar.progress = bean.progress
        progressBar.progressDrawable = AppCompatResources.getDrawable(context, bean.pbDrawable)
        helper.getView<View>(R.id.chart_amount_type_root).setOnClickListener {
            listener?.onAmountTypeClick(bean)
        }
    }

    interface ChartItemListener {
        fun onChargeItemClick(response: ChargeItemResponse)

        fun onAmountTypeClick(response: ChartCountChargeItem)

        fun onExpandClick()

        fun onCollapseClick()
    }

}
