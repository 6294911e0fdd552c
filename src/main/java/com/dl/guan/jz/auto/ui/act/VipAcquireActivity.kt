/*
 * Lists three ways to earn a free membership in a vertical list: an app-store review whose icon
 * depends on the install channel, and two social-post tasks with fixed icons. initView styles the
 * title and sets a yellow status bar with dark icons. initListener builds the rows and binds them
 * to the RecyclerView through VipAcquireAdapter.
 */
package com.dl.guan.jz.auto.ui.act

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dl.guan.jz.R
import com.dl.guan.jz.auto.adapter.VipAcquireAdapter
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

import app.common.util.ChannelHelper
import app.common.util.ThreadTarget
import app.common.util.PaymentHelper
import app.common.util.RandomCountUtils
import app.common.util.ThreadLocalHolder
import app.common.util.VipAcquireBean

class VipAcquireActivity : BaseActivity<ThreadLocalHolder>(), ThreadTarget, View.OnClickListener {

    companion object {
        fun start() {
            // Returns without launching anything unless isVip reports true; the new-task flag lets
            // the global Context start an Activity.
            if (!PaymentHelper.companion.isVip()) return
            val intent = Intent(GlobalMgr.getContext(), VipAcquireActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            GlobalMgr.getContext().startActivity(intent)
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Matching is exact and case-sensitive, so "vivo" gives shop_vivo, while "Vivo", any unlisted
     * channel or a null channel falls through to shop_common.
     */
    fun getShopIcon(): Int {
        val channel: String = ChannelHelper.getChannel()
        if (TextUtils.equals(channel, "xiaomi")) {
            return R.mipmap.shop_xiaomi
        }
        if (TextUtils.equals(channel, "vivo")) {
            return R.mipmap.shop_vivo
        }
        if (TextUtils.equals(channel, "oppo")) {
            return R.mipmap.shop_oppo
        }
        if (TextUtils.equals(channel, "huawei")) {
            return R.mipmap.shop_huawei
        }
        if (TextUtils.equals(channel, "rongyao")) {
            return R.mipmap.shop_rongyao
        }
        return R.mipmap.shop_common
    }

    override fun createPresenter(): ThreadLocalHolder {
        return ThreadLocalHolder(this)
    }

    override fun onClick(v: View?) {

    }

    override fun initView() {
        super.initView()

        setTitleBar("免费领会员")

        val wm = ImmersionBar.with(this)
        wm.statusBarDarkFont(true)
        wm.statusBarColor(R.color.app_base_bg_yellow)
        // fitsSystemWindows keeps the layout below the colored status bar instead of drawing under
        // it.
        wm.fitsSystemWindows(true)
        wm.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_vip_acquire
    }

    override fun initListener() {
        super.initListener()

        val shopList: MutableList<VipAcquireBean> = mutableListOf()
        // Each row passes its own key, 1001 to 1003, to getOrCreateCount, so the three counts are
        // kept separately.
        shopList.add(VipAcquireBean("应用商店五星好评", "发布五星好评，截图免费领会员", RandomCountUtils.getOrCreateCount(1001), getShopIcon()))
        shopList.add(VipAcquireBean("小红书发布评论活动", "发布笔记，截图免费领会员", RandomCountUtils.getOrCreateCount(1002), R.mipmap.shop_xiaohongshu))
        shopList.add(VipAcquireBean("小红书抖音发帖子活动", "发布笔记，截图免费领会员", RandomCountUtils.getOrCreateCount(1003), R.mipmap.shop_xhd_dy))

        val adapter = VipAcquireAdapter(shopList)
        // Both lines look up the same RecyclerView; the layout manager is set before the adapter
        // is attached.
        findViewById<RecyclerView>(R.id.vip_acquire_rlv).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vip_acquire_rlv).adapter = adapter

    }

}
