/*
 * Records one charge entry with three ViewPager2 pages (expense categories, income categories,
 * transfer) above a bottom amount input view and a remark view, which swap places as the soft
 * keyboard opens and closes. Picking a category on either category page opens the input view for
 * that category and clears the other page's selection. Completed input goes to
 * viewModel.triggerSaveData, and the saveResult observer resets both category pages and closes the
 * screen. An item passed as "data" switches the screen to edit mode, prefilling the input view and
 * preselecting the page and category by the sign of the amount.
 */
package com.dl.guan.jz.ui.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.common.util.ChargeAmountFactory
import app.common.util.DevLog
import app.common.util.KeyboardHeightObserver
import app.common.util.ScreenUtil2
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.TabTitleBean
import com.dl.guan.jz.databinding.ActivityChargeRecordBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.frag.AssetsTransFrag
import com.dl.guan.jz.ui.frag.ChartAmountTypeFrag
import com.dl.guan.jz.ui.view.ChargeInputView
import com.dl.guan.jz.ui.view.ChargeRemarkView
import com.dl.guan.jz.viewmodel.state.ChargeRecordViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.MagicIndicator
import unnamed.bindViewPager2
import unnamed.initForMainRefresh

/**
 * 记账
 */
class ChargeRecordActivity : BaseActivity<ChargeRecordViewModel, ActivityChargeRecordBinding>() {

    /**
     * Titles and fragments are index-aligned as 0 expense, 1 income, 2 transfer; onPageSelected
     * and the edit-mode page choice rely on this order.
     */
    private val tabTitles = arrayListOf<TabTitleBean>()
    private val fragments = arrayListOf<Fragment>()
    private lateinit var shouRuFrag: ChartAmountTypeFrag
    private lateinit var zhiChuFrag: ChartAmountTypeFrag
    /**
     * Index of the page being left, so onPageSelected can call onLazyLoad on it.
     */
    private var lastSelectPosition = 0


    // 处理键盘显示/隐藏
    private fun registerKeyboardListener() {
        // With the keyboard up, the remark view replaces the input view and is refilled from the
        // view model's current category and description.
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                findViewById<ChargeRemarkView>(R.id.act_charge_record_remark)?.visibility = View.VISIBLE
                findViewById<ChargeRemarkView>(R.id.act_charge_record_remark)?.setRemark(viewModel.amountTypeBean, viewModel.desc)
                findViewById<ChargeInputView>(R.id.act_charge_record_input)?.visibility = View.GONE
            }

            override fun onKeyboardHidden(keyHeight: Int) {
                DevLog.logDeveloperDebug("=================>>> keyBoardHide")
                // 键盘收起时，显示输入视图 隐藏备注视图
                findViewById<ChargeInputView>(R.id.act_charge_record_input)?.visibility = View.VISIBLE
                findViewById<ChargeRemarkView>(R.id.act_charge_record_remark)?.visibility = View.GONE
                // 键盘收起时，需要恢复占位
                zhiChuFrag.showBottomPlaceholder()
                shouRuFrag.showBottomPlaceholder()
            }
        })
        // On remark completion the text goes into both the input view and viewModel.desc; a blank
        // remark also closes the soft keyboard.
        findViewById<ChargeRemarkView>(R.id.act_charge_record_remark).completeListener = object : ChargeRemarkView.RemarkCompleteListener {
            override fun onComplete(remark: String, isBlank: Boolean) {
                findViewById<ChargeInputView>(R.id.act_charge_record_input).setRemark(remark)
                viewModel.desc = remark
                if (isBlank) KeyboardUtils.hideSoftInput(this@ChargeRecordActivity)
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.app_base_bg_yellow
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * Back first closes a visible input view; the activity closes only when the input view is
     * already hidden.
     */
    override fun onBackPressed() {
        if (hideInputView()) return
        super.onBackPressed()
    }

    override fun observeData() {
        super.observeData()
        // On each save result, both category pages move their selection to the top item before the
        // activity closes.
        viewModel.saveResult.observe(this, Observer { success ->
            // 选中添加项
            zhiChuFrag.setTopSelectItem()
            shouRuFrag.setTopSelectItem()
            // 直接finish
            finish()
        })
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context; a non-null response
     * is read in initView as the item to edit.
     */
    companion object ChargeRecordLauncher {
        fun launch(
                title: String = "罐罐记账",
                response: ChargeItemResponse? = null
        ) {
            val intent = Intent(GlobalMgr.context, ChargeRecordActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("title", title)
                response?.let {
                    putExtra("data", it)
                }
            }
            GlobalMgr.context.startActivity(intent)
        }
    }

    /**
     * Returns true only when it actually hid the input view, so onBackPressed can consume that
     * press. The view is set GONE at once with fillAfter false, so the 500 ms slide down by half
     * the input height plays while the view is already gone.
     */
    private fun hideInputView(): Boolean {
        // 底部输入框   显示情况下才执行隐藏动画
        if (findViewById<ChargeInputView>(R.id.act_charge_record_input).visibility == View.VISIBLE) {
            val rootHeight = ScreenUtil2.dimenToPx(this, resources.getDimension(R.dimen.charge_input_root_height))
            val translateAnimation = TranslateAnimation(
                    0f,
                    0f,
                    0f,
                    rootHeight.toFloat() / 2
            ).apply {
                duration = 500
                repeatCount = 0
                repeatMode = Animation.RESTART
                fillAfter = false
            }
            findViewById<ChargeInputView>(R.id.act_charge_record_input).startAnimation(translateAnimation)
            findViewById<ChargeInputView>(R.id.act_charge_record_input).visibility = View.GONE
            return true
        } else return false
    }

    /**
     * Called on every category pick and once in edit mode. It stores the category and reinstalls
     * the completion listener on each call, but plays the slide-in only when the input view is
     * hidden; if it is already visible, only the category and listener change.
     */
    fun showInputView(item: ChargeAmountTypeBean) {
        viewModel.amountTypeBean = item
        DevLog.logDeveloperDebug("=================>>> showInputView")
        // 顶部的备注输入框  直接隐藏
        findViewById<ChargeRemarkView>(R.id.act_charge_record_remark)?.visibility = View.GONE
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this)
        findViewById<ChargeInputView>(R.id.act_charge_record_input).completeListener = object : ChargeInputView.InputCompleteListener {
            override fun onInputCompleted(f: Float, amountType: Long, parentId: Int) {
                viewModel.triggerSaveData(f, amountType, parentId)
            }

            // Removing both pages' bottom placeholders here, and restoring them when the keyboard
            // hides, keeps the category lists from being pushed up by the keyboard.
            override fun onRemarkClick() {
                KeyboardUtils.showSoftInput(this@ChargeRecordActivity)
                // 处理占位高度
                zhiChuFrag.hideBottomPlaceholder()
                shouRuFrag.hideBottomPlaceholder()
            }
        }
        // 底部输入框  本身不显示 执行显示动画
        if (findViewById<ChargeInputView>(R.id.act_charge_record_input).visibility == View.VISIBLE) return


        // The view becomes visible before the animation starts so the slide-in is drawn. For
        // example, with an input height of 200 px it starts 100 px below and rises to 0 over 1000
        // ms.
        findViewById<ChargeInputView>(R.id.act_charge_record_input).visibility = View.VISIBLE
        val rootHeight = ScreenUtil2.dimenToPx(this, resources.getDimension(R.dimen.charge_input_root_height))
        val translateAnimation = TranslateAnimation(
                0f,                         // fromXDelta
                0f,                         // toXDelta
                rootHeight.toFloat() / 2,   // fromYDelta (从下方进入)
                0f                          // toYDelta (到达最终位置)
        ).apply {
            duration = 1000             // 动画持续时间
            repeatCount = 0             // 不重复
            repeatMode = Animation.RESTART // 重复模式
            fillAfter = true            // 动画结束后保持在最终位置
        }
        findViewById<ChargeInputView>(R.id.act_charge_record_input).startAnimation(translateAnimation)
    }

    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.view_pager).apply {
            initForMainRefresh(this@ChargeRecordActivity, tabTitles, fragments)
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(findViewById(R.id.view_pager), findViewById(R.id.magic_indicator_view), tabTitles)
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The page being left gets onLazyLoad and the new page gets onLazyInit. Page 2
            // (transfer) has no category input, so both the input and remark views are hidden
            // there.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val lastFrag = fragments[lastSelectPosition]
                val currentFragment = fragments[position]
                if (lastFrag is BaseFragment<*, *>) {
                    lastFrag?.onLazyLoad()
                }
                if (currentFragment is BaseFragment<*, *>) {
                    currentFragment?.onLazyInit()
                }
                // 转账tab
                if (position == 2) {
                    hideInputView()
                    findViewById<ChargeRemarkView>(R.id.act_charge_record_remark)?.visibility = View.GONE
                }

                // Updated last, so the next page change knows which page was left.
                lastSelectPosition = position
            }
        })
        // In edit mode a negative amount opens page 0 (expense) and zero or positive opens page 1
        // (income); for example -12.5 opens expense and 30 opens income.
        viewModel.chargeItemResponse?.let { response ->
            // 小于0默认支出界面  否则收入界面
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(if (response.amount < 0) 0 else 1)
        }
    }

    /**
     * Order matters: the edit-mode intent is read first, then the titles and fragments are built,
     * and only then are the pager and keyboard listener set up, because both use the lateinit
     * fragments.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val fwm = ImmersionBar.with(this)
        fwm.fullScreen(true)
        fwm.statusBarColor(R.color.app_base_bg_yellow)
        fwm.statusBarDarkFont(true)
        fwm.init()

        intent?.getStringExtra("title")?.let {
            setTitleBar(it)
        }


        // This runs before the fragments exist; showInputView only installs a listener that
        // touches them later, on a remark click. The category is rebuilt from the stored
        // amountType and whether the amount is negative.
        intent?.getSerializableExtra("data")?.let { item ->
            viewModel.editChargeItem(item as ChargeItemResponse)
            findViewById<ChargeInputView>(R.id.act_charge_record_input).setLocalData(item)
            showInputView(ChargeAmountFactory.getAmountType(viewModel.chargeItemResponse!!.amountType, viewModel.chargeItemResponse!!.amount < 0f))
        }

        tabTitles.add(TabTitleBean("支出"))
        tabTitles.add(TabTitleBean("收入"))
        tabTitles.add(TabTitleBean("转账"))
        zhiChuFrag = ChartAmountTypeFrag()
        shouRuFrag = ChartAmountTypeFrag()
        val assetsTransFrag = AssetsTransFrag()
        zhiChuFrag.listener = object : ChartAmountTypeFrag.ItemSelectListener {
            override fun onItemSelected(item: ChargeAmountTypeBean) {
                showInputView(item)
                // 清除收入界面的选中状态
                shouRuFrag.clearSelection()
            }
        }
        shouRuFrag.listener = object : ChartAmountTypeFrag.ItemSelectListener {
            override fun onItemSelected(item: ChargeAmountTypeBean) {
                showInputView(item)
                // 清除支出界面的选中状态
                zhiChuFrag.clearSelection()
            }
        }
        // Type 1 is passed to the expense page and 2 to the income page.
        val bundle1 = Bundle().apply { putInt("type", 1) }
        val bundle2 = Bundle().apply { putInt("type", 2) }
        // 传入数据时，按金额正负预选支出或收入分类
        viewModel.chargeItemResponse?.let { response ->
            val amountTypeBean = ChargeAmountFactory.getAmountType(response.amountType, response.amount < 0f)
            // Only the page matching the amount's sign receives the category under "data" to
            // preselect it; the other page opens with no preselection.
            if (response.amount < 0f) {
                bundle1.putSerializable("data", amountTypeBean)
            } else {
                bundle2.putSerializable("data", amountTypeBean)
            }
        }

        zhiChuFrag.arguments = bundle1
        shouRuFrag.arguments = bundle2
        fragments.add(zhiChuFrag)
        fragments.add(shouRuFrag)
        fragments.add(assetsTransFrag)
        // Called only after all three fragments are in the list, because the pager adapter and
        // onPageSelected index into fragments.
        initViewPager()
        registerKeyboardListener()
    }
}
