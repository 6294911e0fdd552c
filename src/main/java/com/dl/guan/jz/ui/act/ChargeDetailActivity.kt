/*
 * Shows one charge record passed in the "data" extra: its category title and icon from
 * ChargeAmountFactory, the signed amount, the time, the description and the asset type. The sign
 * of the amount decides between expense and income for the page title, type label, colour and
 * amount prefix. The edit button reopens the record in ChargeRecordActivity and closes this
 * screen. The delete button asks for confirmation, then calls saveChargeItem on the view model.
 * The saveSuccess observer then shows a toast and finishes.
 */
package com.dl.guan.jz.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common.util.ChargeAmountFactory
import app.common.util.CommonTipsDialog
import app.common.util.ToastUtils2
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.ActivityChargeDetailBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.viewmodel.state.ChargeDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat

class ChargeDetailActivity : BaseActivity<ChargeDetailViewModel, ActivityChargeDetailBinding>() {
    private lateinit var chargeItem: ChargeItemResponse

    companion object{
        /**
         * The record goes in as a Serializable extra, read back with getSerializableExtra in
         * initView. Starting from the app-wide GlobalMgr.context needs FLAG_ACTIVITY_NEW_TASK
         * because it is not an Activity.
         */
        fun start(item: ChargeItemResponse) {
            val intent = Intent(GlobalMgr.context, ChargeDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", item)
            GlobalMgr.context.startActivity(intent)
        }
    }
    /**
     * Returns false; the status bar is set up instead through ImmersionBar at the start of
     * initView.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        super.createObserver()
        // Only the delete dialog calls saveChargeItem on this screen, which is why this observer
        // reports a deletion.
        mViewModel.saveSuccess.observe(this, Observer {
            ToastUtils2.showTips("删除成功")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.app_base_bg_yellow)
            .fitsSystemWindows(true)
            .init()
        // The cast throws if the extra is missing or of another type, and every listener below
        // relies on chargeItem being set here.
        chargeItem = intent?.getSerializableExtra("data") as ChargeItemResponse
        // Must be assigned before getAssetTypeTitle is called at the end of initView.
        mViewModel.chargeItem = chargeItem

        // Only a negative amount counts as an expense, so an amount of zero is shown as income.
        setTitleBar(if (chargeItem!!.amount < 0) "支出详情" else "收入详情")
        // The second argument tells the factory whether to look the category up among expense
        // types or income types.
        val chargeTypeBean = ChargeAmountFactory.getAmountType(
            chargeItem!!.amountType,
            chargeItem!!.amount < 0
        )

        findViewById<TextView>(R.id.act_charge_detail_title).setText(chargeTypeBean.title)
        findViewById<ImageView>(R.id.act_charge_detail_icon).setImageResource(
            ChargeAmountFactory.getAmountTypeIcon(
                chargeTypeBean.img,
                chargeTypeBean.type
            )
        )


        if (chargeItem!!.amount < 0) {
            findViewById<TextView>(R.id.act_charge_detail_type).setText("支出")
            // Math.abs drops the sign so it is not printed twice: an amount of -25 shows the "-￥"
            // prefix followed by 25.
            findViewById<TextView>(R.id.act_charge_detail_amount).setText("-￥" + Math.abs(chargeItem!!.amount))

            findViewById<TextView>(R.id.act_charge_detail_type).setTextColor(Color.parseColor("#FF6F6F"))

        } else {
            findViewById<TextView>(R.id.act_charge_detail_type).setText("收入")
            findViewById<TextView>(R.id.act_charge_detail_amount).setText("+￥" + Math.abs(chargeItem!!.amount))
            findViewById<TextView>(R.id.act_charge_detail_type).setTextColor(Color.parseColor("#89D2AC"))
        }

        // DateFormat.format(Object) accepts only a Date or a Number, so it throws
        // IllegalArgumentException if createTime is anything else.
        val sdf = SimpleDateFormat("yyyy年MM月dd HH:mm")
        val date = sdf.format(chargeItem!!.createTime)
        findViewById<TextView>(R.id.act_charge_detail_time).setText(date)
        // A null or empty description leaves the text that the layout already holds.
        if (!TextUtils.isEmpty(chargeItem!!.desc)) {
            findViewById<TextView>(R.id.view_charge_detail_et).setText(chargeItem!!.desc)
        }

        findViewById<RelativeLayout>(R.id.act_charge_detail_edit).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    ChargeRecordActivity.launch(response = chargeItem)
                    // The detail screen is closed so that it is not left behind the editor.
                    finishAndCleanup()
                }
            })
        findViewById<View>(R.id.act_charge_detail_delete).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Nothing is deleted unless the right-hand button is pressed, and the
                    // left-hand button does nothing.
                    CommonTipsDialog.Companion.showDoubleButton(this@ChargeDetailActivity, "温馨提示", "确定要删除该条记录吗？",
                        "取消", "确定",
                        object : CommonTipsDialog.ButtonListener {
                            @SuppressLint("WrongConstant")
                            override fun onRightClick() {
                                mViewModel.saveChargeItem(chargeItem)
                            }

                            override fun onLeftClick() {
                            }
                        }
                    )
                }
            })

        findViewById<TextView>(R.id.act_charge_detail_assets_type).setText(mViewModel.getAssetTypeTitle())


    }

}
