/*
 * Extension helpers that wire tab indicators, pagers, swipe lists and LoadSir status pages
 * together. bindViewPager2 builds one styled title view per TabTitleBean and keeps the
 * MagicIndicator in step by forwarding each ViewPager2 page callback to it. List screens call
 * registerLoadSir on a content view, then pass each ListDataUiState to bindData. bindData first
 * ends the load-more footer, then either fills the BaseQuickAdapter or switches the LoadService to
 * its empty or error page. showError relies on setErrorText to put the message into the
 * ErrorCallback layout before that page is shown.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.util.DevLog
import app.common.util.ListDataUiState
import app.common.util.ThemeColors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.TabTitleBean
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.recyclerview.DefineLoadMoreView
import com.dl.guan.jz.ui.view.MainNoteTabIndicator
import com.dl.guan.jz.ui.view.ScaleTransitionPagerTitleView
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.ui.view.loadCallBack.ErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 绑定ViewPager2
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList ArrayList<TabTitleBean>
 * @param action (position: Int) -> Unit
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, indicView: View, mStringList: ArrayList<TabTitleBean>, action: (position: Int) -> Unit = {}) {
    // The navigator and every title view are built from GlobalMgr.context, not from the context
    // passed into getTitleView.
    val commonNavigator = CommonNavigator(GlobalMgr.context)
    commonNavigator.setReselectWhenLayout(false)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Tab count is the list size, and tab positions map one to one onto pager positions.
            return mStringList.size
        }

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            // Each title view gets the shared indicView and the whole list. It inflates the tab
            // layout, and its TextView then gets the label, a 16sp size, a bold face and a fixed
            // color.
            val commonPagerTitleView = ScaleTransitionPagerTitleView(GlobalMgr.context, indicView, mStringList)
            commonPagerTitleView.let {
                it.setContentView(R.layout.view_main_indic_tab_view)
                // titleId is the tab's label text.
                it.findViewById<TextView>(R.id.magic_indicator_tv).setText(mStringList[position].titleId)
                it.findViewById<TextView>(R.id.magic_indicator_tv).textSize = 16f
                it.findViewById<TextView>(R.id.magic_indicator_tv).typeface = Typeface.DEFAULT_BOLD
                it.findViewById<TextView>(R.id.magic_indicator_tv).setTextColor(Color.parseColor("#409483"))
                it.setPadding(0, 0, 10, 0)
                // Tapping the current tab only calls action, as a reselect. Tapping another tab
                // moves the pager, and action then runs from onPageSelected, so it fires once
                // either way.
                commonPagerTitleView.setOnClickListener {
                    if (viewPager.currentItem == position) action.invoke(position)
                    else viewPager.currentItem = position
                }
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return MainNoteTabIndicator(context)
        }
    }
    navigator = commonNavigator
    // Forwarding all three pager callbacks is what moves the indicator and the title views while
    // the pager scrolls. Without it, tabs would not follow swipes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(position: Int) {
            super.onPageScrollStateChanged(position)
            this@bindViewPager2.onPageScrollStateChanged(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // action runs after the indicator has been told of the selection, for both swipes and
            // tab taps.
            action.invoke(position)
        }
    })
}

/**
 * 错误页内容中显示错误提示
 *
 * @param message String
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message leaves whatever text the error layout already shows.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * reuse    是否允许用户滑动切换， 默认允许
 */
fun ViewPager2.initForMainRefresh(
    fragment: FragmentActivity,
    mDataList: ArrayList<TabTitleBean>,
    fragments: ArrayList<Fragment>,
    reuse: Boolean = true
): ViewPager2 {
    DevLog.logDeveloperDebug("-------------->>>createFragment mDataList = ${mDataList.size}")
    // reuse only controls swipe input, so code can still change the page, for example from a tab
    // tap.
    isUserInputEnabled = reuse
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        // Returning false makes FragmentStateAdapter treat no held item id as still present. As a
        // result, it does not keep or restore earlier fragments by id.
        override fun containsItem(itemId: Long): Boolean {
            return false
        }

        override fun createFragment(position: Int): Fragment {
            DevLog.logDeveloperDebug("----------------createFragment--->>> position = $position")
            // The same instance kept in the list is returned each time, so the caller's list owns
            // the fragments. A position at or past its size throws.
            return fragments[position]
        }
    }
    return this
}

/**
 * 加载过程中错误发生,页面显示错误后续动作预留功能
 *
 * @param message String
 */
fun LoadService<*>.showError(message: String) {
    // The text is set on the callback before the page is switched, so the error view opens with
    // the message already in place.
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

/**
 * 加载过程中发现一个空问题
 *
 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/**
 * 为Adapter 设置动画
 *
 * @receiver BaseQuickAdapter<*, *>
 * @param animIndex Int
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(animIndex: Int) {
    // 0 turns animation off. n above 0 picks AnimationType.values()[n-1], so 1 gives the first
    // type, and n above the number of types throws.
    if (animIndex == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[animIndex - 1])
    }
}

/**
 *
 * 初始化布局管理器，配置Adapter
 * @receiver SwipeRecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter Adapter<*>
 */
fun SwipeRecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, bFix: Boolean = true): SwipeRecyclerView {
    layoutManager = layoutManger
    // Fixed size is always set, whatever the adapter. bFix only switches nested scrolling.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = bFix
    return this
}

/**
 * 初始化 Footer
 *
 * @receiver SwipeRecyclerView
 * @param loadmoreListener OnLoadMoreListener
 * @return DefineLoadMoreView
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val defaultLoadMoreView = DefineLoadMoreView(GlobalMgr.context)
    defaultLoadMoreView.let {
        it.setLoadViewColor(ThemeColors.getLoadViewColor(GlobalMgr.context))
        // The footer's own listener shows its loading state before calling the caller's listener.
        // The recycler view is given the caller's listener directly.
        it.setmLoadMoreListener(object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                defaultLoadMoreView.onLoading()
                loadmoreListener.onLoadMore()
            }
        })
        addFooterView(defaultLoadMoreView)
        setLoadMoreView(defaultLoadMoreView)
        setLoadMoreListener(loadmoreListener)
    }
    return defaultLoadMoreView
}

/**
 * 根据列表数据状态更新Adapter、加载更多状态和LoadService页面
 */
fun <T> bindData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    service: LoadService<*>?,
    recyclerView: SwipeRecyclerView
) {
    // The footer is finished first, on success and failure alike, from isEmpty and hasMore.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        // isFirstEmpty shows the empty page and leaves the adapter's current items untouched.
        if (data.isFirstEmpty) {
            service?.showEmpty()
        } else {
            data.run {
                val list = listData
                // A refresh replaces all items, while a later page appends to them. Both then show
                // the content page.
                if (isRefresh) {
                    baseQuickAdapter.setList(list)
                    service?.showSuccess()
                } else {
                    baseQuickAdapter.addData(list)
                    service?.showSuccess()
                }
            }
        }
    } else {
        data.run {
            // A failed refresh swaps the whole page to the error view. A failed page load only
            // marks the footer with code 0 and the message, keeping the items already loaded.
            if (isRefresh) {
                service?.showError(errMessage)
            } else {
                recyclerView.loadMoreError(0, errMessage)
            }
        }
    }
}

/**
 * 注册LoadSir，重试时回调callback，并设置主题颜色
 */
fun registerLoadSir(view: View, callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.getDefault()
        .register<Any>(view) {//重试
            callback.invoke()
        }.apply {
            // The content is shown at once, so a status page appears only after showEmpty or
            // showError. Retrying from a status page runs callback.
            showSuccess()
            val themeBgColor = ThemeColors.getThemeBgColor(GlobalMgr.context)
            ThemeColors.setLoadServiceColor(themeBgColor, this)
        }
    return loadService
}

/** The same, called on the view: `view.registerLoadSir { }`. */
@JvmName("registerLoadSirOnView")
fun View.registerLoadSir(callback: () -> Unit): LoadService<Any> = registerLoadSir(this, callback)
