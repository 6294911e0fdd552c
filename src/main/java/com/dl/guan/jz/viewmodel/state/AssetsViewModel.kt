/*
 * Keeps account items observable and derives their figures. Each balance is recomputed from the
 * item's charge and flow records rather than taken from the stored amount. calcTotals then splits
 * the results into assets and liabilities.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.LiveData
import app.common.util.AssetsItemDao
import app.common.util.ChargeItemDao
import com.dl.guan.jz.bean.AssetsCalcResult
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

open class AssetsViewModel : BaseViewModel() {
    protected val itemDao: AssetsItemDao
    private val chargeDao: ChargeItemDao

    var itemsLiveData: LiveData<List<AssetsItemResponse>>? = null
    val loadingLiveData = BooleanLiveData()

    init {
        val dbManager = DbManager.instance
        itemDao = dbManager.database.assetsItemDao()
        chargeDao = dbManager.database.chargeItemDao()
    }

    /**
     * Replaces itemsLiveData, so observers must re-attach, and loadingLiveData signals the new
     * source.
     */
    fun refresh() {
        itemsLiveData = itemDao.observeAll()
        loadingLiveData.postValue(true);
    }

    fun recalcAmounts(list: List<AssetsItemResponse>): List<AssetsItemResponse> {
        if (list.isNotEmpty()) {
            list.forEach {
                it.amount = computeBalance(it)
            }
        }
        return list
    }


    /**
     * Negative amounts count as liability, and zero and positive amounts as assets; for example,
     * 100, -30 and 50 give assets 150, liability -30 and net 120.
     */
    fun calcTotals(data: List<AssetsItemResponse>): AssetsCalcResult {
        var sumAssets = 0F
        var sumLiability = 0F
        data.forEach {
            if (it.amount < 0) {
                sumLiability += it.amount
            } else {
                sumAssets += it.amount
            }
        }
        val sumNet = sumAssets + sumLiability
        return AssetsCalcResult(sumNet, sumAssets, sumLiability)
    }

    fun computeBalance(itemResponse: AssetsItemResponse): Float {
        // Sums every charge and flow amount for the item's assetsId; for example, charges of 200
        // and -50 with a flow of -30 give 120, and no records give 0.
        val chargeItems = chargeDao.getByAccountType(itemResponse.assetsId)
        val assetsFlows = DbManager.instance.database.assetsFlowDao().getByAssetsId(itemResponse.assetsId)
        var sumItems = 0F
        chargeItems.forEach {
            sumItems += it.amount
        }
        assetsFlows.forEach {
            sumItems += it.amount
        }
        return sumItems
    }

    fun reload() {
        // Does nothing until refresh has set itemsLiveData once.
        if (itemsLiveData == null) {
            return
        }
        itemsLiveData = itemDao.observeAll()
        loadingLiveData.postValue(true);
    }
}
