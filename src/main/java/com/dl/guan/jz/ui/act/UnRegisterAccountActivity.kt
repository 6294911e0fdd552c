/*
 * Drives the account cancellation screen. On entry the scheduler runs a task with id 100001 that
 * relabels the button with a seconds countdown. When the task's process runs, the button gets its
 * final text, background and click handler; this code sets no click handler before then. Pressing
 * the button shows a confirmation dialog, and confirming calls queryUserPayInfo under a loading
 * indicator. On success the screen closes two seconds later.
 */
package com.dl.guan.jz.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.common.util.ActionCallback
import app.common.util.AppEventListener
import app.common.util.CommonTipsDialog2
import app.common.util.DelayedTaskScheduler
import app.common.util.ResultHolder2
import app.common.util.TimedItem
import app.common.util.ToastUtils2
import app.common.util.PaymentApiKt.queryUserPayInfo
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseActivity

class UnRegisterAccountActivity : BaseActivity<ResultHolder2>(), AppEventListener,
    View.OnClickListener {

    companion object {

        /**
         * 直接启动
         */
        fun launch(ctx: Context) {
            val intent = Intent(ctx, UnRegisterAccountActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister
    }

    override fun initListener() {
        super.initListener()
        setTitleBar("账号注销")
        // Id 100001 must match the cancelTask call in onDestroy, which stops the countdown if the
        // screen closes first.
        DelayedTaskScheduler.getInstance().scheduleTask(object :
            TimedItem(100001, (1000 * 10).toLong(), 1000) {
            override fun process() {
                setupCancelButton()
            }

            @SuppressLint("SetTextI18n")
            override fun schedule(currentMillis: Long) {
                // The value passed in is shown in whole seconds, truncated, so 7500 ms reads as
                // "申请注销(7s)".
                val millisUntilFinished = currentMillis
                val button = findViewById<TextView>(R.id.act_unregister_btn)
                button.text = "申请注销(${millisUntilFinished / 1000}s)"
            }

        })
    }

    private fun setupCancelButton() {
        val button = findViewById<TextView>(R.id.act_unregister_btn)
        button.text = "申请注销"
        // The listener is attached only here, after the countdown task's process runs.
        button.setOnClickListener {
            showConfirmDialog()
        }
        button.setBackgroundResource(R.drawable.shape_dialog_common_tips_right_bg)
    }

    override fun initData() {
        super.initData()
    }

    private fun showConfirmDialog() {

        CommonTipsDialog2.showWithButtons(
            this,
            "温馨提示" /* title */, "确定注销账号吗？" /* content */,
            "取消" /* leftText */, "确定" /* rightText */,
            object : CommonTipsDialog2.ClickListener {
                override fun onConfirm() {
                    cancelAccount()
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun cancelAccount() {
        // The loading indicator stays up through the request and, on success, through the
        // two-second delay until the posted task dismisses it.
        showLoading("正在注销...", false)
        queryUserPayInfo(object : ActionCallback {
            // A failed cancellation: loading is dismissed, the tip is shown, and the screen stays open.
            override fun onError(s: String?) { // 注销失败
                dismissLoading()
                ToastUtils2.showFailTips("网络错误")
            }

            // Success: loading is dismissed and the screen finishes 2000 ms later.
            override fun onSuccess() {
                GlobalMgr.mainHandler.postDelayed(object : Runnable {
                    override fun run() {
                        // 注销成功
                        dismissLoading()
                        ToastUtils2.showTips("注销成功")
                        finish()
                    }

                }, 2000)
            }

        })


    }

    override fun createPresenter(): ResultHolder2 {
        return ResultHolder2(this)
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling by id stops the countdown task from touching this screen's views after
        // destruction.
        DelayedTaskScheduler.getInstance().cancelTask(100001)
    }


}
