/*
 * A view model holding two private fields: a BooleanLiveData and the charge item DAO, taken from
 * DbManager's database at construction.
 */
package com.dl.guan.jz.viewmodel.state

import com.dl.guan.jz.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

class BudgetActViewModel : BaseViewModel() {

    private val deleteLiveData = BooleanLiveData()

    private val chargeItemDao = DbManager.instance.database.chargeItemDao()

}
