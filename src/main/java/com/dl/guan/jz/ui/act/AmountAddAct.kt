/*
 * Builds a screen for creating a custom category. Two ChartAmountTypeAddFrag pages, given type 1
 * and 2 as arguments, sit in a ViewPager2 with a MagicIndicator, and two TextView tabs switch
 * between them. The chosen icon arrives through setSelectedAddBean and the name comes from
 * act_amount_title. The add button turns both into a new row read against the dao lists that match
 * the current page. A single page callback restyles the tabs and tracks lastSelectPosition, and
 * initView must fill tabTitles and fragments before setupViewPager binds them.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.ChargeAmountAddBean
import com.dl.guan.jz.bean.TabTitleBean
import com.dl.guan.jz.databinding.ActivityAmountAddBinding
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.ui.frag.ChartAmountTypeAddFrag
import com.dl.guan.jz.viewmodel.request.AmountChangeActViewModel

import app.common.util.AppSpStore
import app.common.util.ChargeAmountFactory
import app.common.util.DevLog
import app.common.util.ToastUtils2

import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.MagicIndicator

import unnamed.bindViewPager2
import unnamed.initForMainRefresh

/**
 * Serves as the click listener for both tab views and the add button, all routed through onClick.
 */
class AmountAddAct : BaseActivity<AmountChangeActViewModel, ActivityAmountAddBinding>(),
    View.OnClickListener {

    /**
     * Index of the page shown last, seeded from the position extra. It indexes fragments in the
     * page callback, so it must stay 0 or 1.
     */
    private var lastSelectPosition = 0
    private val tabTitles = ArrayList<TabTitleBean>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Stays null until setSelectedAddBean is called, and while null the add button only shows a
     * fail toast.
     */
    private var selectedAddBean: ChargeAmountAddBean? = null

    /**
     * Each of these getters calls findViewById on every access instead of caching the view.
     */
    private val view_pager get() = findViewById<ViewPager2>(R.id.view_pager)
    private val viewpager_linear get() = findViewById<View>(R.id.viewpager_linear)
    private val magic_indicator get() = findViewById<MagicIndicator>(R.id.magic_indicator)
    private val magic_indicator_view get() = findViewById<View>(R.id.magic_indicator_view)
    private val act_amount_add_btn get() = findViewById<View>(R.id.act_amount_add_btn)
    private val act_amount_title get() = findViewById<EditText>(R.id.act_amount_title)
    private val act_amount_change_tab_zhichu get() = findViewById<TextView>(R.id.act_amount_change_tab_zhichu)
    private val act_amount_change_tab_shouru get() = findViewById<TextView>(R.id.act_amount_change_tab_shouru)

    /**
     * Binds the already filled tabTitles and fragments to the pager and indicator, so it must run
     * after both lists hold their two entries.
     */
    fun setupViewPager() {
        view_pager.initForMainRefresh(this, tabTitles, fragments)
        magic_indicator.bindViewPager2(view_pager, magic_indicator_view, tabTitles)

        view_pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)

                // The page being left gets onLazyLoad and the page being shown gets onLazyInit.
                // Fragments that are not a BaseFragment are skipped.
                with(fragments[lastSelectPosition]){
                    if (this is BaseFragment<*, *>){
                        this.onLazyLoad()
                    }
                }
                with(fragments[position]){
                    if (this is BaseFragment<*, *>){
                        this.onLazyInit()
                    }
                }
                // Stored last, so the next page change treats this page as the one being left.
                lastSelectPosition = position
            }
        })
        viewpager_linear.visibility = View.GONE

    }

    override fun getStatusBarColor(): Int {
        return R.color.amount_type_page_root_color
    }

    override fun onClick(v: View?) {
        // Tab taps only move the pager. Restyling and the lazy calls happen in the page callback.
        when (v?.id) {
            R.id.act_amount_change_tab_zhichu -> {
                view_pager.currentItem = 0
            }
            R.id.act_amount_change_tab_shouru -> {
                view_pager.currentItem = 1
            }
            R.id.act_amount_add_btn -> {
                // Starts non-null and is cleared only on success, so the toast after the when
                // shows exactly the validation message that was set.
                var errorMsg: String? = ""

                if (selectedAddBean == null){
                    errorMsg = "你还没有选择图标哦"
                } else{
                    val title = act_amount_title.text.toString().trim()
                    // The title is trimmed first, so a name made only of spaces is rejected just
                    // like an empty one.
                    if (TextUtils.isEmpty(title)){
                        errorMsg = "请先输入分类名称"
                    } else{

                        val dao = DbManager.getInstance().chargeAmountDao()
                        // Page 0 reads the Normal rows and any other page reads the Vip rows, and
                        // the same test picks the floor for the new type. For example, on page 1
                        // with a latest type of 20015, maxOf yields 21000 and the new type is
                        // 21001.
                        val tempLastItem = if (view_pager.currentItem == 0) dao.latestNormal else dao.latestVip
                        // Example: a latest type of 11012 gives the new row type 11013, and a first
                        // fixSort of 5 gives it fixSort 4.
                        val tempFirstItem = if (view_pager.currentItem == 0) dao.firstNormal else dao.firstVip

                        //自定义创建数据在排序前面(要与首位记录保持至少相差1)
                        // Custom types go past the preset range (to 11000 / 21000), where the
                        // sort list offers delete.
                        val newItem = ChargeAmountFactory.createAmountTypeBean(title,  selectedAddBean!!.img,
                            maxOf(tempLastItem.type, if (view_pager.currentItem == 0) 11000 else 21000) + 1, tempFirstItem.fixSort - 1)
                        AppSpStore.markNewDataRecord()
                        // Reached only after both checks pass. The row carries the trimmed title
                        // and the img of the selected bean.
                        dao.insertOne(newItem)
                        DevLog.logDeveloperDebug("title=$title#selectAddBean=${selectedAddBean!!.img}#item=$newItem")

                        // Cleared because finish() does not end this method. Without it the fail
                        // toast below would still run with the empty string.
                        errorMsg = null
                        ToastUtils2.showTips("添加成功")
                        finish()
                    }
                }

                errorMsg?.let {
                    ToastUtils2.showFailTips(it)
                }
            }
        }

    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Sets the status bar here with dark font, app_base_bg_yellow and fitsSystemWindows, and
        // the settings take effect on init().
        with(ImmersionBar.with(this )){
            statusBarDarkFont(true)
            statusBarColor(R.color.app_base_bg_yellow)
            fitsSystemWindows(true)
            init()
        }

        setTitleBar("自定义分类")

        // Read before the lists are built. It later indexes fragments, so callers are expected to
        // pass 0 or 1.
        lastSelectPosition = intent.getIntExtra("position", 0)

        act_amount_change_tab_zhichu.setOnClickListener(this)
        act_amount_change_tab_shouru.setOnClickListener(this)
        act_amount_add_btn.setOnClickListener(this)

        // Titles are added in page order, so index 0 pairs with the first fragment and the zhichu
        // tab view.
        tabTitles.add(
            TabTitleBean(
            titleId = "支出"
        ))
        tabTitles.add(TabTitleBean(
            titleId = "收入"
        ))

        val fragTabZhichu = ChartAmountTypeAddFrag()
        val fragTabShouru = ChartAmountTypeAddFrag()
        // Page 0 gets type 1 and page 1 gets type 2 as fragment arguments.
        val bundleZhichu = Bundle().apply {
            putInt("type", 1)
        }
        val bundleShouru = Bundle().apply {
            putInt("type", 2)
        }
        fragTabZhichu.arguments = bundleZhichu
        fragTabShouru.arguments = bundleShouru
        fragments.run {
            add(fragTabZhichu)
            add(fragTabShouru)
        }
        setupViewPager()

        // Set after the callback is registered, so a move to page 1 reaches updateTabStyle.
        view_pager.currentItem = lastSelectPosition

    }

    /**
     * Styles position 0 as the zhichu tab selected. Any non-zero position selects the shouru tab
     * instead.
     */
    private fun updateTabStyle(position: Int) {
        if (position == 0) {
            act_amount_change_tab_zhichu.setBackgroundResource(R.drawable.shape_amount_change_left_select)
            act_amount_change_tab_zhichu.setTextColor(Color.parseColor("#786039"))
            act_amount_change_tab_shouru.setBackgroundResource(R.drawable.shape_amount_change_right_unselect)
            act_amount_change_tab_shouru.setTextColor(Color.parseColor("#909090"))

        } else {
            act_amount_change_tab_zhichu.setBackgroundResource(R.drawable.shape_amount_change_left_unselect)
            act_amount_change_tab_zhichu.setTextColor(Color.parseColor("#909090"))
            act_amount_change_tab_shouru.setBackgroundResource(R.drawable.shape_amount_change_right_select)
            act_amount_change_tab_shouru.setTextColor(Color.parseColor("#786039"))

        }
    }

    companion object {
        // Opens this screen with the given tab preselected
        fun start(ctx: Context, position: Int){
            val inte = Intent(ctx, AmountAddAct::class.java)
            // NEW_TASK lets callers start this screen from a Context that is not an Activity.
            inte.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Read back in initView as the starting page, with 0 as the default.
            inte.putExtra("position", position)
            ctx.startActivity(inte)
        }
    }

    /**
     * The only setter for selectedAddBean. A later call replaces the earlier choice, and the add
     * button uses whichever was set last.
     */
    fun setSelectedAddBean(item: ChargeAmountAddBean) {
        this.selectedAddBean = item
    }

}
