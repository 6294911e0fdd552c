/*
 * Shows one asset's detail screen: a header with the asset's icon, name and description, its
 * balance, income and expense amounts, and a list that merges charge records and asset flow
 * records for a chosen time range, grouped by date. initView reads the asset from the intent, sets
 * up the list, and asks the view model to query charges and load asset data, first over an
 * unbounded range and again whenever the range picker returns. createObserver watches two
 * view-model flags, and once both are true, each new value of either list merges both lists on an
 * IO coroutine, groups them, computes totals and renders on the main thread. One SupervisorJob
 * lets a newer merge cancel an older one, and onDestroy cancels it.
 */
package com.dl.guan.jz.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.AmountFormatter
import app.common.util.AssetTypeFactory
import app.common.util.DensityUtil
import app.common.util.ListDataUiState
import app.common.util.TimeScopePicker
import app.common.util.DevLog.logDeveloperDebug
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.AssetsDetailResult
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.ActivityAssetsDetailBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.ChargeItemAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.request.AssetsDetailActViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import unnamed.bindData
import unnamed.init
import unnamed.initFooter
import unnamed.registerLoadSir

class AssetsDetailActivity: BaseActivity<AssetsDetailActViewModel, ActivityAssetsDetailBinding>(), View.OnClickListener {

    /**
     * Starts empty; bindData in renderChargeList gives it the grouped rows.
     */
    private val chargeItemAdapter: ChargeItemAdapter by lazy { ChargeItemAdapter(ArrayList()) }

    /**
     * Assigned in initView; renderChargeList reads it, so a render before that assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var loadStateMgr: LoadService<Any>

    // The previous query's LiveData stays observed unless its observer is removed before the next one.
    private var observedCharges: LiveData<List<ChargeItemResponse>>? = null
    /**
     * Holds the flow LiveData currently observed, so the next dataLoaded emission can detach it
     * before observing the new one.
     */
    private var observedFlows: LiveData<List<AssetsFlowResponse>>? = null

    /**
     * The merge coroutines are children of this job. cancelChildren stops running merges but
     * leaves the job usable for the next launch, while cancel in onDestroy ends it for good.
     */
    private val groupJob = SupervisorJob()

    /**
     * Call this after startTime or endTime changes so the label matches the range just queried.
     */
    private fun updateChargeTimeSection() {
        mDatabind.chargeTimeSectionTv.text = mViewModel.dateRangeText
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets ctx be a non-activity context. The "assets_item" key must
         * match the one initView reads.
         */
        fun start(ctx: Context, data: AssetsItemResponse) {
            val chargeDetail = Intent(ctx, AssetsDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("assets_item", data)
            }
            ctx.startActivity(chargeDetail)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        logDeveloperDebug("fresh item data = ${mViewModel.dataLoaded.value}")
        // Each true emission takes whatever chargeList the view model now holds. The previous list
        // is detached first, so its later values no longer start merges.
        mViewModel.loadTrigger.observe(this) { loaded ->
            if (loaded){
                logDeveloperDebug("fresh item data")
                observedCharges?.removeObservers(this)
                observedCharges = mViewModel.chargeList
                mViewModel.chargeList?.observe(this) {chargeList ->
                    groupJob.cancelChildren()
                    GlobalScope.launch(Dispatchers.IO + groupJob) {
                        // This side merges only if flows have also signalled. For example, charges
                        // arrive while dataLoaded is false, so nothing renders yet; the flow
                        // observer later merges both lists because loadTrigger is then true.
                        if (mViewModel.dataLoaded.value == true){
                            val mergedDataList: MutableList<BaseItemBean> = ArrayList()
                            mergedDataList.addAll(chargeList)
                            logDeveloperDebug("fresh item data = ${mViewModel.flowList}")
                            logDeveloperDebug("fresh item data = ${mViewModel.flowList?.value}")
                            // If flowList or its value is still null, only the charges are merged.
                            mViewModel.flowList?.value?.let {
                                mergedDataList.addAll(
                                    it
                                )
                            }

                            // Grouping and totals run on the IO thread, and totals are computed
                            // from the grouped list before it is shown.
                            val groupedData = mViewModel.groupByDate(mergedDataList)
                            mViewModel.calcTotals(groupedData)
                            // View updates must run on the main thread.
                            withContext(Dispatchers.Main) {
                                renderChargeList(groupedData)
                            }
                        }
                    }
                }
            }
        }
        mViewModel.dataLoaded.observe(this){ loaded ->
            if (loaded){
                logDeveloperDebug("fresh flow data")
                observedFlows?.removeObservers(this)
                observedFlows = mViewModel.flowList
                // Mirrors the charge observer with the roles swapped: flows come from the emission
                // and charges are read from the charge LiveData's current value.
                mViewModel.flowList?.observe(this) {chargeList ->
                    groupJob.cancelChildren()
                    GlobalScope.launch(Dispatchers.IO + groupJob) {
                        if (mViewModel.loadTrigger.value == true){
                            val mergedDataList: MutableList<BaseItemBean> = ArrayList()
                            mergedDataList.addAll(chargeList)
                            mViewModel.chargeList?.value?.let {
                                mergedDataList.addAll(
                                    it
                                )
                            }

                            val groupedData = mViewModel.groupByDate(mergedDataList)
                            mViewModel.calcTotals(groupedData)
                            withContext(Dispatchers.Main) {
                                renderChargeList(groupedData)
                            }
                        }
                    }
                }

                // Re-renders the header each time the asset item changes.
                mViewModel.assetsItemData.observe(this@AssetsDetailActivity) { item ->
                    renderAssetsItem(item)
                }
            }
        }

        // Fills the three amount fields whenever a new detail result is posted.
        mViewModel.detailResult.observe(this@AssetsDetailActivity) { result ->
            renderAmounts(result)
        }
    }

    override fun onClick(v: View?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("资产")

        // The activity needs start's extra. Without it, the cast in the call to
        // queryAssetChargesByTime below throws.
        val data = intent.getSerializableExtra("assets_item")
        val recyclerView = findViewById<SwipeRecyclerView>(R.id.recyclerView)

        // The retry action opens the charge-recording screen instead of reloading this one.
        loadStateMgr = registerLoadSir(recyclerView) {
            ChargeRecordActivity.launch()
        }
        // The callback's own empty view is hidden because renderChargeList shows the layout's
        // ll_empty instead.
        loadStateMgr.setCallBack(EmptyCallback()::class.java) { _, root -> root?.visibility = GONE }
        recyclerView.init(LinearLayoutManager(GlobalMgr.getContext()), chargeItemAdapter)
        // Adds 8dp of vertical spacing between rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(0, DensityUtil.dp2px(8f)))
        recyclerView.initFooter { }

        // A range from 0 to Long.MAX_VALUE includes every timestamp, so the first load covers the
        // asset's whole history.
        mViewModel.startTime = 0
        mViewModel.endTime = Long.MAX_VALUE

        updateChargeTimeSection()

        // The cast also smart-casts data, so the picker callback below can read data.assetsId
        // directly.
        mViewModel.queryAssetChargesByTime(mViewModel.startTime, mViewModel.endTime, (data as AssetsItemResponse).assetsId)
        mViewModel.loadAssetsData(mViewModel.startTime, mViewModel.endTime, data)
        mDatabind.contentLayout.setOnClickListener {
            val scopePicker = TimeScopePicker()
            // The picker opens on the current range, and confirming it runs the same two loads
            // with the new bounds.
            scopePicker.showScope(this, mViewModel.startTime, mViewModel.endTime, object : TimeScopePicker.OnScopeSetListener {
                override fun onScopeSet(sTime: Long, eTime: Long) {
                    mViewModel.startTime = sTime
                    mViewModel.endTime = eTime
                    updateChargeTimeSection()

                    mViewModel.queryAssetChargesByTime(mViewModel.startTime, mViewModel.endTime, data.assetsId)
                    mViewModel.loadAssetsData(mViewModel.startTime, mViewModel.endTime, data)
                }
            })
        }
        chargeItemAdapter.setListener(object : ChargeItemAdapter.ChargeItemListener {
            override fun onItemClick(item: ChargeItemResponse) {
                ChargeDetailActivity.start(item)
            }
        })

        bindEditAction()
    }

    private fun bindEditAction() {
        findViewById<TextView>(R.id.act_assets_detail_edit).setOnClickListener {
            // The !! throws if the asset item has not been loaded yet when the edit button is
            // tapped.
            AssetsEditActivity.start(this@AssetsDetailActivity, mViewModel.assetsItemData.value!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderAmounts(result: AssetsDetailResult) {
        findViewById<TextView>(R.id.detail_assets_amount_yue).text = "￥${AmountFormatter.format(result.yue)}"
        findViewById<TextView>(R.id.detail_assets_amount_shoru).text = "￥${AmountFormatter.format(result.shouru)}"
        // Expense is shown as an absolute value, so a stored -35.5 displays as a positive amount
        // after formatting.
        findViewById<TextView>(R.id.detail_assets_amount_zhichu).text = "￥${AmountFormatter.format(abs(result.zhichu))}"
    }

    private fun renderAssetsItem(assetsItem: AssetsItemResponse) {
        // The asset type supplies the icon and a fallback title.
        val resType = AssetTypeFactory.findAssetsType(assetsItem.assetsType)
        findViewById<ImageView>(R.id.item_charge_detail_type_iv).setImageResource(AssetTypeFactory.getTypeIconResId(resType.img))
        // An empty asset name falls back to the type's title.
        findViewById<TextView>(R.id.item_charge_detail_desc1).text = if (TextUtils.isEmpty(assetsItem.name)) resType.title else assetsItem.name
        // An empty description hides the second line instead of leaving a blank row.
        if (TextUtils.isEmpty(assetsItem.desc)) {
            findViewById<TextView>(R.id.item_charge_detail_desc2).visibility = GONE
        } else {
            findViewById<TextView>(R.id.item_charge_detail_desc2).visibility = VISIBLE
            findViewById<TextView>(R.id.item_charge_detail_desc2).text = assetsItem.desc
        }
    }

    private fun renderChargeList(parseData: List<BaseItemBean>) {
        val uiState = ListDataUiState(
            true,
            "",
            true,
            parseData.isEmpty(),
            false,
            parseData.isEmpty(),
            parseData
        )
        // An empty result hides the list and shows ll_empty, and tapping ll_empty opens the
        // charge-recording screen.
        if (parseData.isEmpty()){
            findViewById<LinearLayout>(R.id.ll_empty).visibility = VISIBLE
            findViewById<SwipeRecyclerView>(R.id.recyclerView).visibility = GONE
            findViewById<LinearLayout>(R.id.ll_empty).setOnClickListener {
                ChargeRecordActivity.launch()
            }
        }else{
            findViewById<SwipeRecyclerView>(R.id.recyclerView).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.ll_empty).visibility = GONE
        }
        // bindData still runs for an empty list, so the adapter and load state follow the same
        // uiState.
        bindData(uiState, chargeItemAdapter, loadStateMgr, findViewById<SwipeRecyclerView>(R.id.recyclerView))
    }

    override fun getStatusBarColor(): Int {
        return R.color.amount_type_page_root_color
    }

    override fun onDestroy() {
        // Cancelling before super stops any pending merge from rendering into a destroyed
        // activity.
        groupJob.cancel()
        super.onDestroy()
    }
}
