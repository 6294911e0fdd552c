/*
 * Hosts the app's five-tab home screen. A TabLayout of custom tab views is kept in step with a
 * ViewPager of five fragments. The middle slot is a placeholder that opens ChargeRecordActivity
 * instead of showing a page. initView builds the tabs, then the pager and its listeners, then runs
 * startup work in initData and selects the page named by the "index" extra, which onNewIntent
 * honors again later. Activity and permission results with specific request codes go to the last
 * fragment, and back must be pressed twice within two seconds to finish.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivityNoDb
import com.dl.guan.jz.app.base.BaseFragmentNoDb
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseFragment
import com.dl.guan.jz.ui.adapter.FragmentAdapter
import com.dl.guan.jz.ui.frag.AssetsFrag
import com.dl.guan.jz.ui.frag.ChartFragment
import com.dl.guan.jz.ui.frag.EmptyFrag
import com.dl.guan.jz.ui.frag.MainFragment
import com.dl.guan.jz.ui.frag.MeFragNew
import com.dl.guan.jz.ui.view.AppViewPager
import com.dl.guan.jz.viewmodel.request.MainActViewModel
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.BarUtils
import app.common.util.AccessCloseTipsDialog
import app.common.util.AccountMatchManager
import app.common.util.AppBootstrap
import app.common.util.AppSpStore
import app.common.util.CompletionListener
import app.common.util.DensityUtil
import app.common.util.LoginStateCodes
import app.common.util.ScoreGuideDialog
import app.common.util.SdkAnalytics
import app.common.util.UpdateConfigLoader
import app.common.util.VipStatus

class MainActivity : BaseActivityNoDb<MainActViewModel>() {
    /**
     * Each access looks the view up again with findViewById; nothing is cached.
     */
    private val view_pager get() = findViewById<AppViewPager>(R.id.view_pager)
    private val tab_layout get() = findViewById<TabLayout>(R.id.tab_layout)
    private val tab_center get() = findViewById<View>(R.id.tab_center)
    /**
     * Index of the last real page shown. The center slot is never stored here, so this is where
     * the pager returns after the record screen is opened.
     */
    private var currentIndex = 0

    /**
     * Time in milliseconds of the back press that showed the exit toast; 0 until the first press.
     */
    private var lastBackPressTime: Long = 0
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(nIndex: Int) {
            SdkAnalytics.getInstance().recordHomeTabClick()
            if (nIndex == 2) {
                // The center tab opens the record screen instead of switching pages
                ChargeRecordActivity.launch()
                // Moving the pager back to currentIndex keeps the previous page and tab selected,
                // so the placeholder at index 2 does not stay the current page.
                view_pager.currentItem = currentIndex
            } else {
                // Before currentIndex changes, the page being left gets a hook call chosen by
                // which base class it extends; a fragment of none of these types gets no call.
                val currentFragment = fragments[currentIndex]
                when (currentFragment) {
                    is BaseFragmentNoDb<*> -> {
                        currentFragment.onLazyInit()
                    }

                    is BaseFragment<*> -> {
                        currentFragment.initView()
                    }

                    is com.dl.guan.jz.app.base.BaseFragment<*, *> -> {
                        currentFragment.onLazyLoad()
                    }
                }
                // The new index is stored only after the old page is handled, and then the
                // arriving page gets its own hook by the same type check.
                currentIndex = nIndex
                val targetFragment = fragments[currentIndex]
                when (targetFragment) {
                    is BaseFragmentNoDb<*> -> {
                        targetFragment.onPreload()
                    }

                    is BaseFragment<*> -> {
                        targetFragment.initTitle()
                    }

                    is com.dl.guan.jz.app.base.BaseFragment<*, *> -> {
                        targetFragment.onLazyInit()
                    }
                }
            }
        }
    }
    /**
     * Its order must match tabTitles and tabIcons, and MeFragNew must stay last because the result
     * handlers cast the final element.
     */
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var fragmentAdapter: FragmentAdapter
    private var tabLayoutPageListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        /**
         * Positions line up with the fragments list; the empty title at index 2 is the center
         * slot.
         */
        private val tabTitles = arrayOf("明细", "统计", "", "资产", "我的")
        private val tabIcons = intArrayOf(
            R.drawable.main_tab_main, R.drawable.main_tab_chart,
            R.drawable.main_tab_empty, R.drawable.main_tab_assets,
            R.drawable.main_tab_mine,
        )

        /**
         * Opens the home screen on page index (0 to 4). initData and onNewIntent read the same
         * "index" extra and fall back to 0 when it is absent.
         */
        fun start(ctx: Context, index: Int) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("index", index)
            ctx.startActivity(intent)
        }
    }

    private fun initTabs() {
        // 添加标签页
        for (i in tabTitles.indices) {
            val tab = tab_layout.newTab()

            // 获取自定义标签视图
            val tabView = layoutInflater.inflate(R.layout.main_tab_item, null)
            tab.customView = tabView

            // 设置标签视图内容
            val tvTitle: TextView = tabView.findViewById(R.id.tv_des)
            tvTitle.text = tabTitles[i]
            val ivIcon: ImageView = tabView.findViewById(R.id.iv_top)
            ivIcon.setImageResource(tabIcons[i])
            // Only the first tab, where i == 0, is added as selected.
            tab_layout.addTab(tab, i == 0)
            // Read after addTab so the attached view has layout params to change; the height is
            // then fixed at 56 dp converted to pixels.
            val params = tabView.layoutParams
            params.height = DensityUtil.dp2px(this, 56f)
            tabView.layoutParams = params
        }
    }

    /**
     * Creates the pages and links tabs and pager both ways: pager swipes move the tab indicator,
     * and tab taps move the pager.
     */
    private fun setupViewPager() {
        fragments = ArrayList<Fragment>().apply {
            add(MainFragment())
            add(ChartFragment())
            add(EmptyFrag())
            add(AssetsFrag())
            add(MeFragNew())
        }
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        view_pager.adapter = fragmentAdapter
        tabLayoutPageListener = TabLayout.TabLayoutOnPageChangeListener(tab_layout)
        tabSelectedListener = TabLayout.ViewPagerOnTabSelectedListener(view_pager)
        view_pager.addOnPageChangeListener(tabLayoutPageListener!!)
        view_pager.addOnPageChangeListener(pageChangeListener)
        // With five fragments the limit is 4, so every page stays created off screen instead of
        // being rebuilt when revisited.
        view_pager.offscreenPageLimit = fragments.size - 1
        tab_layout.addOnTabSelectedListener(tabSelectedListener!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.ld_activity_main2
    }

    override fun observeData() {
        // Each new color is applied to both the action bar background and the status bar.
        GlobalMgr.appViewModel.statusValue.observe(this, Observer {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            BarUtils.setStatusBarColor(this, it)
        })
        // STATE_CODE_FIRST is passed on to ScoreGuideDialog.showIfNeeded, and STATE_CODE_THIRD
        // closes this screen; null and any other code are ignored.
        GlobalMgr.eventViewModel.eventData.observe(this, {
            if (it != null && it == LoginStateCodes.STATE_CODE_FIRST) {
                ScoreGuideDialog.showIfNeeded(this, false)
            } else {
                if (it != null && it == LoginStateCodes.STATE_CODE_THIRD) {
                    finish()
                }
            }
        })
    }

    /**
     * A null intent resets to the first page; otherwise the "index" extra picks the page, with 0
     * as the default.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null == intent) {
            view_pager.currentItem = 0
        } else {
            val index = intent.getIntExtra("index", 0)
            view_pager.currentItem = index
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Order matters: the tabs must exist before the pager listeners use tab_layout, and initData
     * sets the current page, which needs the adapter from setupViewPager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTabs()
        setupViewPager()
        initData()

        // The center view launches the record screen directly, with the same analytics call used
        // when the pager lands on index 2.
        tab_center.setOnClickListener {
            SdkAnalytics.getInstance().recordHomeTabClick()
            ChargeRecordActivity.launch()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10012 is forwarded, to the final fragment in the list.
        if (requestCode == 10012) {
            val meFrag = fragments[fragments.size - 1] as MeFragNew
            meFrag.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A press more than 2000 ms after the stored time only warns and restarts the window; a press
     * within it finishes. Example: a press at 10000 shows the toast, a press at 11500 (1500 ms
     * later) exits, but a press at 12500 (2500 ms later) warns again.
     */
    private fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2000) { // 2秒内
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        } else {
            exitActivity()
        }
    }

    private fun exitActivity() {
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4369 is handed on to MeFragNew, after the base class has handled the
        // result.
        if (requestCode == 4369) {
            val meFrag = fragments[fragments.size - 1] as MeFragNew
            meFrag.handlePermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        AccessCloseTipsDialog.Companion().show(this)
    }

    /**
     * Refreshes VIP status, loads update config with callbacks that do nothing here, fetches the
     * account and starts AppBootstrap before choosing the first page.
     */
    private fun initData() {
        VipStatus.refresh(false)
        UpdateConfigLoader.loadWithFlag(object : CompletionListener {
            override fun onResult(errorCode: Int, msg: String?) {
            }

            override fun onFinished() {
            }

        }, true)
        AccountMatchManager.instance.fetchAccount()
        // Counts entries into the home screen: the stored count is read with default 0 and written
        // back plus one, so the first run stores 1.
        AppSpStore.putInt2("enter_main_count", AppSpStore.getInt2("enter_main_count", 0) + 1)
        AppBootstrap.start()
        val intent = this.intent
        // Falls back to the first page when there is no intent or no "index" extra.
        var index = 0
        if (null != intent) {
            index = intent.getIntExtra("index", 0)
        }
        view_pager.currentItem = index
    }
}
