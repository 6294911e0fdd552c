/*
 * Turns the stored account types into a flat list for a grouped screen. loadData fills the
 * title-to-group table and exposes the DAO's observable type list. buildGroupedList then turns
 * each emitted list into group title rows, each followed by one child row holding that group's
 * types, plus a closing item. initGroup must have run before buildGroupedList, because grouping
 * looks up every type title in assetsGroup.
 */
package com.dl.guan.jz.viewmodel.request

import androidx.lifecycle.LiveData
import app.common.util.AssetsTypeDao
import app.common.util.DevLog
import app.common.util.FloatCoroutineScope
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeAssetsTypeListChildBean
import com.dl.guan.jz.bean.ChargeAssetsTypeListTitleBean
import com.dl.guan.jz.db.DbManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

/**
 * Builds the grouped account-type list. The type-title to group mapping is filled
 * by initGroup.
 */
class AssetsTypeListActViewModel : BaseViewModel() {

    private val assetsTypeDao: AssetsTypeDao = DbManager.instance.database.assetsTypeDao()

    var typeListLiveData: LiveData<List<AssetsTypeResponse>>? = null
    val loadingLiveData = BooleanLiveData()

    /**
     * Maps each type title to one of four group labels, and LinkedHashMap keeps them in insertion
     * order.
     */
    val assetsGroup: LinkedHashMap<String, String> = linkedMapOf()
    /**
     * put replaces existing keys, so calling this again leaves the same 22 entries.
     */
    fun initGroup() {
        run {
            assetsGroup.put("现金", "资产账户")
            assetsGroup.put("储蓄卡", "资产账户")
            assetsGroup.put("微信钱包", "资产账户")
            assetsGroup.put("支付宝", "资产账户")
            assetsGroup.put("QQ钱包", "资产账户")
            assetsGroup.put("公积金", "资产账户")
            assetsGroup.put("医保", "资产账户")
            assetsGroup.put("其它账户", "资产账户")
            assetsGroup.put("信用卡", "信用账户")
            assetsGroup.put("花呗", "信用账户")
            assetsGroup.put("京东白条", "信用账户")
            assetsGroup.put("借呗", "信用账户")
            assetsGroup.put("饭卡", "充值账户")
            assetsGroup.put("公交卡", "充值账户")
            assetsGroup.put("校园卡", "充值账户")
            assetsGroup.put("会员卡", "充值账户")
            assetsGroup.put("股票", "投资账户")
            assetsGroup.put("基金", "投资账户")
            assetsGroup.put("外汇", "投资账户")
            assetsGroup.put("期货", "投资账户")
            assetsGroup.put("证券", "投资账户")
            assetsGroup.put("保险", "投资账户")
        }
    }

    fun buildGroupedList(typeList: List<AssetsTypeResponse>): List<BaseItemBean> {
        val assetsMap = LinkedHashMap<String, MutableList<AssetsTypeResponse>>()
        typeList.forEach {
            DevLog.logDeveloperDebug("typeBean=$it")
            // Throws NullPointerException for any title that is missing from assetsGroup.
            val title = assetsGroup[it.title]!!
            // Collect each type under its account group, keeping insertion order
            assetsMap.getOrPut(title) { mutableListOf() }.add(it)

        }
        // Groups come out in the order their first type appears in typeList; types titled 信用卡 then
        // 现金 put the 信用账户 group before the 资产账户 group.
        val keys = assetsMap.keys
        val list = mutableListOf<BaseItemBean>()
        keys.forEach {
            val v = assetsMap[it]!!
            val childBean = ChargeAssetsTypeListChildBean()
            childBean.data = v
            list.add(ChargeAssetsTypeListTitleBean(it))
            list.add(childBean)
        }
        // Appended once after all groups, even when typeList is empty.
        list.add(object : BaseItemBean() {
            override val itemType: Int = 3
        })
        return list
    }

    fun loadData() {
        initGroup()

        // Replaces the LiveData on each call, so observers must attach after this returns, and
        // loadingLiveData then signals that it is ready.
        typeListLiveData = assetsTypeDao.observeAll()
        loadingLiveData.postValue(true);
    }


}
