/*
 * Base for fragments without data binding, matching BaseFragment. Loading goes to the shared
 * helpers, lazyLoadTime is fixed at 300, the keyboard is hidden on pause, and viewCache is cleared
 * when the view is destroyed. It has open no-op hooks onPreload and onLazyInit in place of
 * onLazyLoad.
 */
package com.dl.guan.jz.app.base

import app.common.util.dismissLoading
import app.common.util.hideKeyboard
import app.common.util.showLoadingExt
import java.util.HashMap
import me.bse.jkmvvm.base.fragment.BaseVmFragment
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragmentNoDb<VM: BaseViewModel> : BaseVmFragment<VM>(){
    /**
     * Stays null unless assigned, in which case clearing is a no-op.
     */
    var viewCache:HashMap<*, *>? = null
    override fun showLoadingDialog(message: String) {
        showLoadingExt(message)
    }

    override fun createObserver() {
    }

    override fun dismissLoadingDialog() {
        dismissLoading()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    open fun onPreload() {
    }

    open fun onLazyInit() {
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the fragment pauses.
        activity.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
