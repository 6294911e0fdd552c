/*
 * Feeds an asset detail screen. loadAssetsData binds observable queries for one asset and for its
 * flows in a time range, then signals through dataLoaded. calcTotals sums a mixed list of records
 * into income, expense and net, and posts the result to detailResult. assetsItemData must not be
 * read before loadAssetsData runs.
 */
package com.dl.guan.jz.viewmodel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.util.AssetsFlowDao
import app.common.util.AssetsItemDao
import app.common.util.DevLog
import com.dl.guan.jz.bean.AssetsDetailResult
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.viewmodel.state.MainViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

class AssetsDetailActViewModel : MainViewModel() {

    private val assetsItemDao: AssetsItemDao =
        DbManager.instance.getDatabase().assetsItemDao()

    private val assetsFlowDao: AssetsFlowDao =
        DbManager.instance.getDatabase().assetsFlowDao()

    val dataLoaded = BooleanLiveData()
    val detailResult = MutableLiveData<AssetsDetailResult>()
    lateinit var assetsItemData: LiveData<AssetsItemResponse>
    var flowList: LiveData<List<AssetsFlowResponse>>? = null


    /**
     * Positive amounts count as income. Zero and negative amounts go to expense, so expense never
     * rises above zero. Items of any other type are skipped. For example, 50 and -20 give income
     * 50, expense -20 and net 30.
     */
    fun calcTotals(allData: List<BaseItemBean>) {
        var income = 0.0f
        var expense = 0.0f

        allData.forEach { bean ->
            when (bean) {
                is AssetsFlowResponse -> {
                    if (bean.amount > 0.0f) {
                        income += bean.amount
                    } else {
                        expense += bean.amount
                    }
                }

                is ChargeItemResponse -> {
                    if (bean.amount > 0.0f) {
                        income += bean.amount
                    } else {
                        expense += bean.amount
                    }
                }
            }
        }

        // The net comes first, and it is income plus the already negative expense.
        val result = AssetsDetailResult(
            income + expense, income, expense
        )
        detailResult.postValue(result)
    }


    fun loadAssetsData(startTime: Long, endTime: Long, assetsItem: AssetsItemResponse) {
        assetsItemData = assetsItemDao.findLiveById(assetsItem.assetsId)

        flowList = assetsFlowDao.observeByAssetsIdInTimeRange(
            assetsItem.assetsId, startTime, endTime
        )

        DevLog.logDeveloperDebug("initAssetsData id = ${assetsItem.assetsId} = ${flowList!!.value}")
        // This is posted after both query fields are assigned, so observers reacting to it can
        // read them.
        dataLoaded.postValue(true)
    }

}
