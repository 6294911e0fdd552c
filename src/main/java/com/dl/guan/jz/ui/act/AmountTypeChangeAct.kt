/*
 * Manages categories on two ChartAmountTypeSortFrag pages, given type 1 and 2 as arguments, inside
 * a ViewPager2 with a MagicIndicator and two TextView tabs. A single page callback restyles the
 * tabs, calls onLazyLoad on the page left and onLazyInit on the page shown, and records
 * lastSelectPosition. The add button opens AmountAddAct on that same page, so a new category is
 * created for the tab in view. initView must fill tabTitles and fragments before setupViewPager
 * binds them.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.TabTitleBean
import com.dl.guan.jz.databinding.ActivityAmountChangeBinding
import com.dl.guan.jz.ui.frag.ChartAmountTypeSortFrag
import com.dl.guan.jz.viewmodel.request.AmountChangeActViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

import unnamed.bindViewPager2
import unnamed.initForMainRefresh

class AmountTypeChangeAct : BaseActivity<AmountChangeActViewModel, ActivityAmountChangeBinding>(),
    View.OnClickListener {

    /**
     * Current page index, seeded from the position extra. It indexes fragments in the callback and
     * is passed on to AmountAddAct.
     */
    private var lastSelectPosition = 0
    private val tabTitles = ArrayList<TabTitleBean>()
    private val fragments = ArrayList<Fragment>()

    /**
     * Each getter looks the view up again on every access.
     */
    private val view_pager get() = findViewById<ViewPager2>(R.id.view_pager)
    private val viewpager_linear get() = findViewById<View>(R.id.viewpager_linear)
    private val magic_indicator get() = findViewById<MagicIndicator>(R.id.magic_indicator)
    private val magic_indicator_view get() = findViewById<View>(R.id.magic_indicator_view)
    private val act_amount_change_add get() = findViewById<View>(R.id.act_amount_change_add)
    private val act_amount_change_tab_zhichu get() = findViewById<TextView>(R.id.act_amount_change_tab_zhichu)
    private val act_amount_change_tab_shouru get() = findViewById<TextView>(R.id.act_amount_change_tab_shouru)

    /**
     * Must run after tabTitles and fragments are filled, since both are handed to the pager and
     * indicator here.
     */
    fun setupViewPager() {
        view_pager.initForMainRefresh(this, tabTitles, fragments)
        magic_indicator.bindViewPager2(view_pager, magic_indicator_view, tabTitles)

        view_pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)

                // Lazy hooks are skipped for fragments that are not a BaseFragment.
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
                // Updated after both lazy calls, so the previous page is read before it is
                // overwritten.
                lastSelectPosition = position
            }
        })
        viewpager_linear.visibility = View.GONE

    }

    override fun getStatusBarColor(): Int {
        return R.color.amount_type_page_root_color
    }

    override fun onClick(v: View?) {
        // Tab taps only move the pager. The callback restyles the tabs and updates
        // lastSelectPosition.
        when (v?.id) {
            R.id.act_amount_change_tab_zhichu -> {
                view_pager.currentItem = 0
            }
            R.id.act_amount_change_tab_shouru -> {
                view_pager.currentItem = 1
            }
            R.id.act_amount_change_add -> {
                // lastSelectPosition follows every page change, so AmountAddAct opens on the tab
                // shown here.
                AmountAddAct.start(this, lastSelectPosition)
            }
        }

    }

    /**
     * Supplies the layout whose ids the findViewById getters above expect.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_amount_change
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitleBar("分类管理")

        // Read before setupViewPager. A value other than 0 or 1 would make the callback index past
        // fragments.
        lastSelectPosition = intent.getIntExtra("position", 0)

        act_amount_change_tab_zhichu.setOnClickListener(this)
        act_amount_change_tab_shouru.setOnClickListener(this)
        act_amount_change_add.setOnClickListener(this)

        tabTitles.add(TabTitleBean(
            titleId = "支出"
        ))
        tabTitles.add(TabTitleBean(
            titleId = "收入"
        ))

        // Each page gets its own sort fragment, told apart only by the type argument: 1 for page 0
        // and 2 for page 1.
        val fragTabZhichu = ChartAmountTypeSortFrag()
        val fragTabShouru = ChartAmountTypeSortFrag()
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

        // Applied after the callback is registered, so a move to page 1 restyles the tabs.
        view_pager.currentItem = lastSelectPosition

    }

    /**
     * Position 0 selects the zhichu tab, and any other position selects the shouru tab.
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
            val inte = Intent(ctx, AmountTypeChangeAct::class.java)
            // NEW_TASK allows start to be called with a Context that is not an Activity.
            inte.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            inte.putExtra("position", position)
            ctx.startActivity(inte)
        }
    }

}
