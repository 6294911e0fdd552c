/*
 * Builds the activity's content view by inflating the DataBinding type DB rather than using a
 * layout id, and getLayoutId returns 0.
 */
package me.bse.jkmvvm.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.inflateBinding

/**
 * ViewModel绑定DataBinding的Activity的基类
 * @param VM ViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(): View? {
        // mDatabind is lateinit, so reading it before createContentView runs throws.
        mDatabind = inflateBinding(layoutInflater)
        return mDatabind.root
    }

    override fun getLayoutId(): Int = 0
}
