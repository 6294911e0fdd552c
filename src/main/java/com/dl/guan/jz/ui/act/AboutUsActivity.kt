/*
 * Shows the about screen with the app version, two rows that open the privacy and user agreements
 * in WebViewActivity, and two rows that open customer service. initData routes clicks from those
 * rows to this activity, and initListener sets the title and version text. onClick then dispatches
 * each click by view id.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.util.AppEventListener
import app.common.util.AppUtils2
import app.common.util.DevLog
import app.common.util.ResultHolder2
import app.common.util.PaymentApiKt.openCustomerService
import com.dl.guan.jz.R
import com.dl.guan.jz.mvp.base.BaseActivity

class AboutUsActivity : BaseActivity<ResultHolder2>(), AppEventListener, View.OnClickListener {

  override fun createPresenter(): ResultHolder2 {
    return ResultHolder2(this)
  }

  override fun getLayoutId(): Int = R.layout.activity_about_us

  override fun initData() {
    super.initData()
    findViewById<LinearLayout>(R.id.act_about_us_app_privacy).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.act_about_us_user_privacy).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.act_about_us_contact).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.act_about_us_contact_content).setOnClickListener(this)
    // In developer mode, the test label is made visible and its clicks are routed to this
    // activity.
    if (DevLog.isDeveloperMode) {
      findViewById<TextView>(R.id.about_app_test).visibility = View.VISIBLE
      findViewById<TextView>(R.id.about_app_test).setOnClickListener(this)
    }
  }

  override fun initListener() {
    super.initListener()
    setTitleBar("关于我们")
    findViewById<TextView>(R.id.act_about_us_app_version).text = AppUtils2.getVersionName(this)
  }

  override fun onClick(v: View?) {
    // A null view is ignored, and an id with no branch below matches nothing and does nothing.
    v?.let {
      when (it.id) {
        R.id.act_about_us_app_privacy -> {
          WebViewActivity.startActivity(
            this,
            "https://cdn.example/web/privacy/user_privacy/app_privacy.html",
            "隐私协议"
          )
        }

        R.id.act_about_us_user_privacy -> {
          WebViewActivity.startActivity(
            this,
            "https://www.example/web/privacy/user_privacy/user_privacy.html",
            "用户协议"
          )
        }

        // The contact row and its content row both open the same customer-service link.
        R.id.act_about_us_contact, R.id.act_about_us_contact_content -> {
          openCustomerService("https://work.weixin.qq.com/kfid/YOUR_KFID")
        }
      }
    }
  }

  companion object {
    fun start(ctx: Context) {
      val i = Intent(ctx, AboutUsActivity::class.java)
      // NEW_TASK lets a non-Activity context, such as the Application, start this activity.
      i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      ctx.startActivity(i)
    }
  }
}
