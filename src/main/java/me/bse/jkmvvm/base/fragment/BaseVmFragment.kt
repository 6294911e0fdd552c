/*
 * Sets up a fragment once its view exists: the view comes from createContentView or the layout id,
 * then the ViewModel of the VM type argument is fetched, then initView, createObserver,
 * observeData, initListener and initData run in that order. The first onResume after each new view
 * posts onLazyLoad2 on the main looper, delayed by lazyLoadTime.
 */
package me.bse.jkmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.getVmClazz

/**
 * ViewModel的Fragment基类，ViewModel 按泛型参数创建；首次可见后延迟 lazyLoadTime 调用 onLazyLoad2
 * @param VM ViewModel
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    /**
     * One handler for the delayed lazy load, so onDestroyView can drop it in one call.
     */
    private val handler = Handler(Looper.getMainLooper())

    //是否第一次加载
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    /** 同一个 ViewModel，部分页面以此名读取 */
    val viewModel: VM get() = mViewModel

    /** 布局id；createContentView 返回 null 时使用 */
    abstract fun getLayoutId(): Int

    /** 子类自建内容View（DataBinding），返回 null 时用 getLayoutId */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    /** 创建LiveData数据观察者 */
    abstract fun createObserver()

    /** 在 createObserver 之后调用，供子类观察数据 */
    open fun observeData() {}

    open fun initListener() {}

    open fun initData() {}

    /** 懒加载：首次可见时调用 */
    open fun onLazyLoad2() {}

    /** 首次可见到 onLazyLoad2 的延迟（毫秒） */
    open fun lazyLoadTime(): Long = 300

    /** 清空子类的View缓存 */
    open fun clearViewCache() {}

    abstract fun showLoadingDialog(message: String = "请求网络中...")

    abstract fun dismissLoadingDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container) ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset with each new view, so a view recreated from the back stack gets onLazyLoad2
        // again; later resumes of the same view do not.
        isFirst = true
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        observeData()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // With the default delay, a view resumed at 0 ms gets onLazyLoad2 at 300 ms; if the
            // view is destroyed before then, the post is removed and the call never happens.
            handler.postDelayed({ onLazyLoad2() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
