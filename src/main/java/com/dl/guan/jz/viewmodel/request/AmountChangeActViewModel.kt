/*
 * Empty view model with no state or behaviour beyond its base class.
 */
package com.dl.guan.jz.viewmodel.request

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class AmountChangeActViewModel : BaseViewModel() {

}
