/*
 * Shows the account settings screen with two actions, log out and unregister account. Both run
 * only while PaymentApiKt.getUserInfo returns a user; otherwise a "未登录" tip is shown. initData
 * wires both buttons to this activity's onClick, and initListener sets the title. Logging out
 * first asks for confirmation, then shows a loading state while PaymentApiKt.syncUserInfo runs,
 * and reports success or failure with a tip.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseActivity
import app.common.util.AppEventListener
import app.common.util.CommonTipsDialog2
import app.common.util.ResultCallback4
import app.common.util.ResultHolder2
import app.common.util.ToastUtils2
import app.common.util.PaymentApiKt

class SettingActivity : BaseActivity<ResultHolder2>(), AppEventListener, View.OnClickListener {

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, SettingActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }

    /**
     * The presenter is built around this activity.
     */
    override fun createPresenter(): ResultHolder2 {
        return ResultHolder2(this@SettingActivity)
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and any other id falls through the when without action.
        if (null == v) return
        when (v.id) {
            R.id.act_setting_exit_login -> {
                if (null != PaymentApiKt.getUserInfo()) {
                    showLogoutDialog()
                } else {
                    ToastUtils2.showTips2("未登录")
                }
            }

            R.id.act_setting_unregister_account -> {
                if (null != PaymentApiKt.getUserInfo()) {
                    openUnregisterAccount()
                } else {
                    ToastUtils2.showTips2("未登录")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        super.initData()
        // Both buttons route to onClick, which branches on the view id.
        findViewById<View>(R.id.act_setting_exit_login).setOnClickListener(this)
        findViewById<View>(R.id.act_setting_unregister_account).setOnClickListener(this)
    }

    override fun initListener() {
        super.initListener()
        setTitleBar("账号设置")
    }

    private fun showLogoutDialog() {
        CommonTipsDialog2.showWithButtons(this, "温馨提示", "确定退出登录吗？", "取消", "确定", object :
            CommonTipsDialog2.ClickListener {
            override fun onConfirm() {
                showLoading("正在退出...", false)
                PaymentApiKt.syncUserInfo(object : ResultCallback4 {
                    // On success the loading state stays up for another 1000 ms, posted on the
                    // main handler, before it is dismissed and success is reported.
                    override fun onComplete() {
                        GlobalMgr.getMainHandler().postDelayed(object : Runnable {
                            override fun run() {
                                dismissLoading()
                                ToastUtils2.showTips2("退出成功")
                            }
                        }, 1000)
                    }

                    // Failure dismisses the loading at once, and the code is not shown to the
                    // user.
                    override fun onFailure(code: String?) {
                        dismissLoading()
                        ToastUtils2.showTips2("退出失败")
                    }
                })

            }

            // Cancel takes no action here.
            override fun onCancel() {

            }

        })
    }

    /**
     * Hands off to UnRegisterAccountActivity with this activity as context.
     */
    private fun openUnregisterAccount() {
        UnRegisterAccountActivity.launch(this)
    }
}
