/*
 * Base for data-binding fragments. Loading dialogs go to the shared helpers, and setup hooks
 * default to empty. lazyLoadTime is fixed at 300, and the keyboard is hidden on every pause. The
 * optional viewCache is emptied each time the view is destroyed.
 */
package com.dl.guan.jz.app.base

import androidx.databinding.ViewDataBinding
import app.common.util.dismissLoading
import app.common.util.hideKeyboard
import app.common.util.showLoadingExt
import java.util.HashMap
import me.bse.jkmvvm.base.fragment.BaseVmDbFragment
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM: BaseViewModel, DB: ViewDataBinding>
: BaseVmDbFragment<VM, DB>(){
    /**
     * Untyped and null until something assigns it. clearViewCache empties it only when it is set.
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
        // The base class decides the unit and how this delay is used.
        return 300
    }

    open fun onLazyInit() {
    }

    open fun onLazyLoad() {
    }

    override fun onPause() {
        super.onPause()
        activity.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, so cached entries stay available while super.onDestroyView
        // runs.
        clearViewCache()
    }
}
