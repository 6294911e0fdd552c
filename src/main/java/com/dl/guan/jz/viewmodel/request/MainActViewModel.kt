/*
 * Main screen view model with no state or behavior beyond BaseViewModel.
 */
package com.dl.guan.jz.viewmodel.request

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class MainActViewModel : BaseViewModel()
