/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.dl.guan.jz.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

@Suppress("unused")
class NormalViewModel : BaseViewModel()
