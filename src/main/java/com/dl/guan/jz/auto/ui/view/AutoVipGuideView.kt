/*
 * Shows a floating prompt whose tip text includes VipStatus.autoTipCount(). Construction inflates
 * the layout and binds it. Each of the two buttons ends by dismissing the "auto_jz_out" window.
 * Cancel switches automatic bookkeeping off. Confirm brings the app forward, opens MainActivity
 * and starts PaymentHelper's login, tagged with the same key.
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.util.AutoJzSettings
import app.common.util.FloatWindow
import app.common.util.PaymentHelper
import app.common.util.VipStatus
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.act.MainActivity

@SuppressLint("ViewConstructor")
class AutoVipGuideView(ctx: Context) : FrameLayout(ctx) {

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_auto_jz_vip_guide, this, false
        )
        bindViews(view)

        addView(view)
    }

    /**
     * Both buttons close the prompt through here, using the same key that confirm passes as the
     * login source.
     */
    private fun reportExit() {
        FloatWindow.dismiss("auto_jz_out")
    }

    fun bindViews(view: View?) {
        if (view == null) {
            return
        }
        view.findViewById<View>(R.id.view_auto_float_cancel).setOnClickListener {
            // Cancel turns automatic bookkeeping off before closing the guide.
            AutoJzSettings.setAutoJzEnabled(false)
            reportExit()
        }
        view.findViewById<View>(R.id.view_auto_float_sure).setOnClickListener {
            // The launch intent may be null; when it exists, NEW_TASK lets it start from a
            // non-Activity context.
            val launchIntent: Intent? = GlobalMgr.context.packageManager
                .getLaunchIntentForPackage(GlobalMgr.context.packageName)
            if (launchIntent != null) {
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                GlobalMgr.context.startActivity(launchIntent)
            }
            // Runs whether or not a launch intent was found.
            MainActivity.start(
                GlobalMgr.context,
                0
            )
            PaymentHelper.companion.login(GlobalMgr.context, "auto_jz_out")
            reportExit()
        }
        // Puts the count into the string resource and parses the result as HTML, so markup in the
        // resource shows as styled text.
        val tip = String.format(
            context.getString(
                R.string.auto_jz_vip_guide_tips,
                VipStatus.autoTipCount()
            )
        )
        val guideTips: TextView = view.findViewById(R.id.auto_jz_vip_guided_tips)
        guideTips.text = Html.fromHtml(tip)
    }

    init {
        initView()
    }
}
