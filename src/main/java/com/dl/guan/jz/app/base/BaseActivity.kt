/*
 * Base for data-binding activities. After the framework onCreate, it styles the status bar through
 * FloatWindowHelper.initFloat, using three overridable hooks. Loading-dialog requests go to the
 * showLoadingExt and dismissLoading helpers. setTitleBar wires a shared title bar whose back icon
 * closes the screen through finishAndCleanup.
 */
package com.dl.guan.jz.app.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.common.util.FloatWindowHelper
import app.common.util.SdkAnalytics
import app.common.util.dismissLoading
import app.common.util.showLoadingExt
import com.dl.guan.jz.R
import me.bse.jkmvvm.base.activity.BaseVmDbActivity
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM: BaseViewModel, DB: ViewDataBinding>: BaseVmDbActivity<VM, DB>() {

    /**
     * 强制要求修改状态栏颜色，可重写该方法
     */
    open fun getStatusBarColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.app_base_bg_style_color
    }

    /**
     * 是否要修改状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否是透明状态栏
     */
    open fun isTransparentStatusBar(): Boolean{
        return true
    }

    /**
     * Left empty so that subclasses without observers need not override it.
     */
    override fun createObserver() {
    }

    override fun showLoadingDialog(message: String) {
        showLoadingExt(message)
    }

    fun finishAndCleanup(){
        finish()
        // finish() only asks the activity to close, so the analytics onDestroy call still runs
        // right away, before the activity is destroyed.
        SdkAnalytics.getInstance().onDestroy()
    }

    fun setTitleBar(title:String){
        // The layout must contain both title-bar ids. Otherwise findViewById returns null and the
        // call on it throws.
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener {
            finishAndCleanup()
        }
        findViewById<TextView>(R.id.view_common_title_bar_tv).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hooks are read after super.onCreate, so subclass overrides decide whether and how
        // initFloat runs.
        if(isStatusBarEnabled()){
            FloatWindowHelper.initFloat(this,isTransparentStatusBar(),getStatusBarColor())
        }
    }

    override fun dismissLoadingDialog() {
        dismissLoading()
    }
}
