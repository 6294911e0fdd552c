/*
 * Builds an activity in a fixed order: the content view from createContentView or else
 * getLayoutId, then the ViewModel of the VM type argument, then initView, createObserver and
 * observeData.
 */
package me.bse.jkmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.getVmClazz

/**
 * ViewModel的Activity基类，ViewModel 按泛型参数创建
 * @param VM ViewModel
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** 同一个 ViewModel，部分页面以此名读取 */
    val viewModel: VM get() = mViewModel

    /** 布局id；createContentView 返回 null 时使用 */
    abstract fun getLayoutId(): Int

    /** 子类自建内容View（DataBinding/ViewBinding），返回 null 时用 getLayoutId */
    open fun createContentView(): View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    /** 创建LiveData数据观察者 */
    abstract fun createObserver()

    /** 在 createObserver 之后调用，供子类观察数据 */
    open fun observeData() {}

    abstract fun showLoadingDialog(message: String = "请求网络中...")

    abstract fun dismissLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = createContentView()
        if (content != null) setContentView(content) else setContentView(getLayoutId())
        // Created after setContentView and before initView, so subclasses can use views and
        // mViewModel there; touching mViewModel earlier throws
        // UninitializedPropertyAccessException, and a class chain with no concrete BaseViewModel
        // type argument makes getVmClazz throw IllegalArgumentException.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        observeData()
    }
}
