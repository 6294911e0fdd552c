/*
 * Base for FragmentActivity screens that ties together a presenter, the content view, a loading
 * dialog, page analytics and a shared title bar. onCreate runs a fixed order: layout, initView,
 * initData, presenter creation, initListener, then status-bar styling. onResume and onPause report
 * page begin and end under the class's simple name. onDestroy releases the presenter and closes
 * any loading dialog.
 */
package com.dl.guan.jz.mvp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.util.ActivityHelper
import app.common.util.BaseHostPresenter
import app.common.util.DataReporter
import app.common.util.DialogManager
import app.common.util.FloatWindowHelper
import app.common.util.SdkAnalytics
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr

/**
 * Activity基类
 *
 */
abstract class BaseActivity<T : BaseHostPresenter<*>> : FragmentActivity() {
    private var presenter: T? = null

    private var pageName: String? = null
    /**
     * Set by the first onResume, so onPause only reports a page end after a page begin was
     * reported.
     */
    private var resumed = false

    /**
     *  获取当前activity
     *
     * @return Activity
     */
    fun getActivity(): Activity {
        return this
    }

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): T

    open fun initData() {}

    open fun initView() {}

    open fun initListener() {}

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun createContentView(): View? {
        return null
    }

    fun getPresenter(): T? {
        return presenter
    }

    /**
     * 展示加载动画
     *
     * @param msg
     */
    fun showLoading(msg: String, isCanceledOnTouchOutside: Boolean) {
        DialogManager.getInstance().showDialog(getActivity(), isCanceledOnTouchOutside, msg)
    }

    /**
     * 关闭加载动画
     */
    fun dismissLoading() {
        DialogManager.getInstance().dismissDialog()
    }

    /**
     * Returns the application held by GlobalMgr, so GlobalMgr.attach must run before any activity
     * asks for it.
     */
    override fun getApplicationContext(): Context {
        return GlobalMgr.appContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        ActivityHelper.onPreCreate(this)
        super.onCreate(savedInstanceState)

        val layoutResID = getLayoutId()
        // A layout id of 0 throws; -1 means createContentView supplies the view, and its default
        // returns null; any other value is used as a layout resource.
        if (layoutResID == 0) {
            throw RuntimeException("Please init layout content view id  ：" + javaClass!!.getCanonicalName())
        }

        if (layoutResID != -1) setContentView(layoutResID) else setContentView(createContentView())

        initView()
        initData()
        // The presenter is created after initView and initData, so getPresenter returns null
        // inside both of them.
        presenter = createPresenter()
        initListener()
        // This simple class name is the key passed to trackPageBegin and trackPageEnd.
        pageName = javaClass.getSimpleName()

        if (isStatusBarEnabled()) {
            //修改状态栏项
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The status-bar color is set only on API 23 and above; the floating window setup
                // below runs on every version.
                window.setStatusBarColor(resources.getColor(R.color.app_base_text_color))
            }

            FloatWindowHelper.initFloat(this, true, R.color.app_base_bg_style_color)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter can still be null here if onCreate threw before createPresenter ran.
        if (presenter != null) presenter!!.release()
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
        if (resumed) {
            DataReporter.trackPageEnd(pageName)
        }
    }

    override fun onResume() {
        super.onResume()
        DataReporter.trackPageBegin(pageName)
        resumed = true
    }

    fun setTitleBar(title: String) {
        // Both title-bar views must exist in the current layout, or this method throws. The back
        // icon finishes the activity and reports the back action.
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener {
            this@BaseActivity.finish()
            SdkAnalytics.getInstance().onPageBack()
        }

        //标题
        val titleTv = findViewById<View>(R.id.view_common_title_bar_tv) as TextView
        titleTv.text = title
    }
}
