/*
 * Builds the list of charge amount add beans for the current type and posts it to dataList. When
 * type is 1, it takes all add beans and then one ChargeAmountAddBean(1) per expense type, copying
 * that type's image. Any other value takes the preset beans plus one bean per income type. Set
 * type before calling loadData.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.common.util.ChargeAmountFactory
import com.dl.guan.jz.bean.ChargeAmountAddBean
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class ChargeAmountAddViewModel : BaseViewModel() {

    var type = 1

    val dataList: MutableLiveData<List<ChargeAmountAddBean>> = MutableLiveData()

    fun loadData() {
        val list = ArrayList<ChargeAmountAddBean>()
        if (type == 1) {
            list.addAll(ChargeAmountFactory.getAllAddBeans())
            for (expenseType in ChargeAmountFactory.getExpenseTypeBeans()) {
                val item = ChargeAmountAddBean(1)
                item.img = expenseType.img
                list.add(item)
            }
        } else {
            list.addAll(ChargeAmountFactory.getPresetAddBeans())
            for (incomeType in ChargeAmountFactory.getIncomeTypeBeans()) {
                val item = ChargeAmountAddBean(1)
                item.img = incomeType.img
                list.add(item)
            }
        }
        // postValue lets loadData run off the main thread.
        dataList.postValue(list)
    }
}
