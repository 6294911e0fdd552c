/*
 * Supplies BaseVmFragment's content view from a data binding that inflateBinding creates by
 * reflection from the DB type argument, keeping it in mDatabind for subclasses.
 */
package me.bse.jkmvvm.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.inflateBinding

/**
 * ViewModel绑定DataBinding的Fragment基类
 * @param VM ViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mDatabind = inflateBinding(inflater, container, false)
        return mDatabind.root
    }

    /**
     * Never inflated: createContentView here returns the binding's root.
     */
    override fun getLayoutId(): Int = 0
}
