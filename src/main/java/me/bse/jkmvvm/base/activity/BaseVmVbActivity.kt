/*
 * Builds the activity's content view by inflating the ViewBinding type VB rather than using a
 * layout id, and getLayoutId returns 0.
 */
package me.bse.jkmvvm.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.inflateBinding

/**
 * ViewModel绑定ViewBinding的Activity的基类
 * @param VM ViewModel
 * @param VB ViewBinding
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun createContentView(): View? {
        // mViewBind is lateinit, so reading it before createContentView runs throws.
        mViewBind = inflateBinding(layoutInflater)
        return mViewBind.root
    }

    override fun getLayoutId(): Int = 0
}
