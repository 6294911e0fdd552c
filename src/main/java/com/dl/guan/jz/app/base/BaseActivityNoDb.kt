/*
 * Base for activities without data binding. It matches BaseActivity for loading dialogs. Its
 * status-bar setup always runs: on API 23 and above it first sets the window's status bar color,
 * then calls initFloat with transparency fixed at true.
 */
package com.dl.guan.jz.app.base

import android.os.Bundle
import app.common.util.FloatWindowHelper
import app.common.util.dismissLoading
import app.common.util.showLoadingExt
import com.dl.guan.jz.R
import me.bse.jkmvvm.base.activity.BaseVmActivity
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivityNoDb<VM: BaseViewModel>: BaseVmActivity<VM>() {

    /**
     * 强制要求修改状态栏颜色，可重写该方法
     */
    open fun getStatusBarColor(): Int {
        return R.color.app_base_bg_style_color
    }

    /**
     * 是否要修改状态栏
     */
    fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun createObserver() {
    }

    override fun showLoadingDialog(message: String) {
        showLoadingExt(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(isStatusBarEnabled()){
            // Below API 23 this step is skipped and only initFloat styles the status bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                window.statusBarColor = resources.getColor(R.color.app_base_text_color)//修改状态栏颜色，如果像修改自己可以调用
            }
            // The transparency flag is hard-coded to true here, while BaseActivity asks
            // isTransparentStatusBar.
            FloatWindowHelper.initFloat(this,true,getStatusBarColor())
        }
    }
    override fun dismissLoadingDialog() {
        dismissLoading()
    }
}
