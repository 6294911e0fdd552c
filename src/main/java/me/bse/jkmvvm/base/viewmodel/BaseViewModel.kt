package me.bse.jkmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel的基类
 */
open class BaseViewModel : ViewModel()
