/*
 * Lets the user move an amount from one asset account to another: two picker rows fill the source
 * and destination selections, and completing the number pad triggers the transfer. The selections
 * are held in two nullable fields, and each change redraws its row with the account's name and
 * computed balance from the view model. A registry callback re-runs refreshDataVisibility so the
 * screen switches between the empty-state view and the transfer form. After a successful transfer
 * both selections and the input are cleared.
 */
package com.dl.guan.jz.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.AmountFormatter
import app.common.util.AssetsPicker
import app.common.util.CallbackRegistry
import app.common.util.DevLog
import app.common.util.RegistryCallback
import app.common.util.ToastUtils2
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.AssetsSelectBean
import com.dl.guan.jz.databinding.FragAssetsTransBinding
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.ui.act.AssetsTypeListActivity
import com.dl.guan.jz.ui.view.NumberInputView
import com.dl.guan.jz.viewmodel.state.AssetsTransViewMorel

/**
 * Handles its own clicks through onClick, which is attached in initView to the empty-state view
 * and the two picker rows.
 */
class AssetsTransFrag : BaseFragment<AssetsTransViewMorel, FragAssetsTransBinding>() ,
    View.OnClickListener {

    override fun initData() {
        refreshDataVisibility()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The callback is keyed by this pair of strings, and onDestroy unregisters the same pair.
        // Because it lives until onDestroy rather than onDestroyView, it can fire while no view
        // exists, and the null check prevents requireView from throwing inside
        // refreshDataVisibility.
        CallbackRegistry.getInstance().register(object : RegistryCallback("assets_refresh", "select_assets_trans"){
            override fun onCallback() {
                if (view!=null){
                    refreshDataVisibility()
                }
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.empty_assets_view).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.assets_trans_zc).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.assets_trans_zr).setOnClickListener(this)
        requireView().findViewById<NumberInputView>(R.id.assets_trans_record_input).apply {

            // Completing the number pad is the only path into transfer, and the pad's time value
            // is passed through as the record time.
            completeListener =  object  : NumberInputView.InputCompleteListener{
                /**
                 *
                 * @param inputValue Float
                 * @param time Long
                 * @param type Int
                 */
                override fun onComplete(
                    inputValue: Float,
                    time: Long,
                    type: Int
                ) {
                    transfer(inputValue,time)
                }

                override fun onRemarkClick() {
                }
            }
        }
    }


    /**
     * Source selection, null until chosen and reset to null after each successful transfer.
     */
    private var transferOut: AssetsSelectBean? = null

    /**
     * Destination selection, with the same lifecycle as transferOut.
     */
    private var transferIn : AssetsSelectBean? = null

    private fun transfer(inputValue: Float, time: Long) {
        // Checks run in a fixed order and stop at the first failure with a tip: both accounts
        // chosen, distinct ids, a positive amount, then enough balance.
        if (transferOut == null){
            ToastUtils2.showFailTips("请选择转出账户")
            return
        }
        if (transferIn==null){
            ToastUtils2.showFailTips("请选择转入账户")
            return
        }
        // Comparing assetsId catches the same account being picked for both sides.
        if (transferOut!!.assetsId == transferIn!!.assetsId){
            ToastUtils2.showFailTips("转出账户和转入账户不能相同哦")
            return
        }
        if (inputValue<=0){
            ToastUtils2.showFailTips("转出金额必须大于0哦")
            return
        }
        // Checks the computed balance of the source account, the same one shown in the title.
        // The !! throws if the account no longer exists.
        val assetsItem = viewModel.assetsDao.findByIdOrNull(transferOut!!.assetsId)!!
        // Only a balance strictly below the amount is rejected, so with a balance of 50 an amount
        // of 50 passes while 80 fails.
        if (viewModel.computeBalance(assetsItem) <inputValue){
            ToastUtils2.showFailTips("转出账户余额不足")
            return
        }
        // Reached only after every check passes; clearing the selections afterwards returns both
        // rows to their prompt text, so the next transfer needs a fresh choice.
        viewModel.transfer(transferOut!!,transferIn!!,inputValue,time)
        transferIn = null
        transferOut=null
        refreshTransferOut()
        refreshTransferIn()
        requireView().findViewById<NumberInputView>(R.id.assets_trans_record_input).clearInput()
        ToastUtils2.showTips("转出成功")
    }

    /**
     * A type of 1 fills the source selection and any other value fills the destination; onClick
     * passes 1 for the assets_trans_zc row and 2 for the assets_trans_zr row.
     */
    private  fun showAssetsPicker(type: Int) {
        AssetsPicker.show(requireActivity(), -1,false , object : AssetsPicker.OnAssetsSelectedListener{
            override fun onAssetsSelected(providerId: Int, assetsItemId: Int) {
                val assetsTypeDao = DbManager.instance.database.assetsTypeDao()
                val assetsItemDao = DbManager.instance.database.assetsItemDao()
                val itemBean = assetsItemDao.findById(providerId)
                // The !! throws if the item's assetsType has no matching type row.
                val typeBean = assetsTypeDao.findByAssetsType(itemBean.assetsType)!!
                // An item without its own name falls back to its type's title.
                val name = if (TextUtils.isEmpty(itemBean.name)) typeBean.title else itemBean.name
                if (type == 1) {
                    transferOut = AssetsSelectBean(name, assetsItemId, "", providerId)
                    refreshTransferOut()
                    DevLog.logDeveloperDebug("zcSelect=$transferOut")
                } else {
                    transferIn = AssetsSelectBean(name, assetsItemId, "", providerId)
                    DevLog.logDeveloperDebug("zrSelect=$transferIn")
                    refreshTransferIn()
                }
            }

        })
    }
    /***
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // This view is visible only when there are no assets; it opens AssetsTypeListActivity
            // so the user can add one.
            R.id.empty_assets_view -> {
                AssetsTypeListActivity.start(requireActivity())
            }
            R.id.assets_trans_zc -> {
                showAssetsPicker(1)
            }
            R.id.assets_trans_zr -> {
                showAssetsPicker(2)
            }
            else -> {}
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed only if these are the same two keys that were passed at
        // registration.
        CallbackRegistry.getInstance().unregister("assets_refresh","select_assets_trans")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @SuppressLint("SetTextI18n")
    private fun refreshTransferIn() {
        // With no selection the row shows a placeholder background, and setImageResource(0) clears
        // any icon left from a previous selection.
        if (transferIn == null) {
            requireView().findViewById<ImageView>(R.id.assets_trans_zr_iv)
                .setBackgroundResource(R.drawable.shape_assets_trans_no_img)
            requireView().findViewById<TextView>(R.id.assets_trans_zr_title).text = "请选择转入账户"
            requireView().findViewById<ImageView>(R.id.assets_trans_zr_iv)
                .setImageResource(0)
            return
        }
        // The !! throws if the selected account was removed after it was picked.
        val assetsItem = viewModel.assetsDao.findByIdOrNull(transferIn!!.assetsId)!!
        requireView().findViewById<ImageView>(R.id.assets_trans_zr_iv).apply {
             // The placeholder background is dropped so that only the account icon shows.
             setBackground(null)
        }

        requireView().findViewById<ImageView>(R.id.assets_trans_zr_iv)
            .setImageResource(transferIn!!.imgId)
        // Shows the computed balance, the same value used in the sufficiency check in transfer.
        requireView().findViewById<TextView>(R.id.assets_trans_zr_title).text = "${transferIn!!.name}(￥${AmountFormatter.format(viewModel.computeBalance(assetsItem))})"

    }


    fun refreshDataVisibility(){
        // Shows either the empty-state view or the transfer form with the number pad. This runs
        // from initData and from the registry callback, and it needs an attached view because of
        // requireView.
        if (viewModel.hasAssets()){
            requireView().findViewById<ConstraintLayout>(R.id.empty_assets_view).visibility = View.GONE
            requireView().findViewById<NumberInputView>(R.id.assets_trans_record_input).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.data_assets_view).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.empty_assets_view).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.data_assets_view).visibility = View.GONE
            requireView().findViewById<NumberInputView>(R.id.assets_trans_record_input).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTransferOut() {
        // Mirrors refreshTransferIn for the source row, using the assets_trans_zc views.
        if (transferOut == null) {
            requireView().findViewById<ImageView>(R.id.assets_trans_zc_iv)
                .setBackgroundResource(R.drawable.shape_assets_trans_no_img)
            requireView().findViewById<TextView>(R.id.assets_trans_zc_title).text = "请选择转出账户"
            requireView().findViewById<ImageView>(R.id.assets_trans_zc_iv)
                .setImageResource(0)
            return
        }
        // The !! throws if the selected source account no longer exists.
        val assetsItem = viewModel.assetsDao.findByIdOrNull(transferOut!!.assetsId)!!
        requireView().findViewById<ImageView>(R.id.assets_trans_zc_iv).apply {
            setBackground(null)
        }

        requireView().findViewById<ImageView>(R.id.assets_trans_zc_iv)
            .setImageResource(transferOut!!.imgId)
        requireView().findViewById<TextView>(R.id.assets_trans_zc_title).text = "${transferOut!!.name}(￥${AmountFormatter.format(viewModel.computeBalance(assetsItem))})"

    }


}
