/*
 * Shows a fixed vertical list of the apps the auto-bookkeeping feature supports. Each entry
 * carries a display name, a package id and a description of which payment or bill pages are
 * recognised. The list is built once in initView and handed to JzSupportAdapter.
 */
package com.dl.guan.jz.auto.ui.act

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dl.guan.jz.R
import com.dl.guan.jz.auto.adapter.JzSupportAdapter
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.ArrayList

import com.gyf.immersionbar.ImmersionBar
import app.common.util.ResultHolder2
import app.common.util.AppEventListener
import app.common.util.JzSupportBean

class JzSupportAppAct : BaseActivity<ResultHolder2>(), AppEventListener {
    override fun isStatusBarEnabled(): Boolean = false
    override fun createPresenter(): ResultHolder2 {
        return ResultHolder2(this)
    }

    override fun initView() {
        super.initView()
        setTitleBar("选择支持的应用")
        // Same status bar styling as AutoJzActivity: fitted content, app yellow background, dark
        // icons, applied by init().
        val floatWindowManagerLocal = ImmersionBar.with(this)
        floatWindowManagerLocal.fitsSystemWindows(true)
        floatWindowManagerLocal.statusBarColor(R.color.app_base_bg_yellow)
        floatWindowManagerLocal.statusBarDarkFont(true)
        floatWindowManagerLocal.init()

        // Seven entries in display order; the second argument is the app's package id, which has
        // to match exactly.
        val list = ArrayList<JzSupportBean>()
        list.add(JzSupportBean("微信", "com.tencent.mm", "扫码付款、转账、红包、提现、账单详情"))
        list.add(
            JzSupportBean(
                "支付宝",
                "com.eg.android.AlipayGphone",
                "扫码付款、转账、红包、提现、账单详情"
            )
        )
        list.add(JzSupportBean("淘宝/天猫", "com.taobao.taobao", "支付宝支付(免密支付请在支付宝账单中识别)"))
        list.add(JzSupportBean("京东", "com.jingdong.app.mall", "账单详情"))
        list.add(JzSupportBean("美团", "com.sankuai.meituan", "美团支付、账单详情(我的钱包内)"))
        list.add(JzSupportBean("抖音", "com.ss.android.ugc.aweme", "账单详情(我的钱包内)"))
        list.add(JzSupportBean("云闪付", "com.unionpay", "扫码付款、账单详情"))
        // The adapter takes the list built above; the layout manager stacks rows top to bottom,
        // unreversed.
        findViewById<SwipeRecyclerView>(R.id.act_jz_support_rlv).setAdapter(JzSupportAdapter(list))
        findViewById<SwipeRecyclerView>(R.id.act_jz_support_rlv).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    companion object {
        /**
         * Same launch pattern as AutoJzActivity.start: non-Activity context plus
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun start() {
            GlobalMgr.context
                .startActivity(Intent(GlobalMgr.context, JzSupportAppAct::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_jz_support_app
    }
}
