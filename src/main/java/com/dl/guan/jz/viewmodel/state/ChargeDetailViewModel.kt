/*
 * Gives a charge detail screen its account title and a delete action. chargeItem is lateinit and
 * must be assigned before getAssetTypeTitle is called.
 */
package com.dl.guan.jz.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.util.DevLog
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class ChargeDetailViewModel : BaseViewModel() {

    val saveSuccess = MutableLiveData<Boolean>()


    // 待修改/查看的
    lateinit var chargeItem: ChargeItemResponse

    fun getAssetTypeTitle(): String {
        // Account type 1001 returns a fixed label without any database lookup.
        if (chargeItem.accountType == 1001) {
            return "默认账户"
        }
        DevLog.logDeveloperDebug("getAssetTypeTitle#accountType=" + chargeItem.accountType)
        // 找到对应的账户名
        val dbManager = DbManager.instance
        val assetsItemDao = dbManager.database.assetsItemDao()
        val assetsItem = assetsItemDao.findById(chargeItem.accountType)
        if (!TextUtils.isEmpty(assetsItem.name)) {
            return assetsItem.name
        }
        // When the asset item's name is empty, the title of its asset type is used instead.
        val assetsTypeDao = dbManager.database.assetsTypeDao()
        val assetsTypeBean = assetsTypeDao.findByAssetsType(assetsItem.assetsType)!!
        return assetsTypeBean.title
    }


    /**
     * Deletes the item passed in, not the chargeItem field, and then posts true.
     */
    fun saveChargeItem(chargeItem: ChargeItemResponse) {
        DbManager.instance.database.chargeItemDao().deleteItem(chargeItem)
        this.saveSuccess.postValue(true)
    }
}
