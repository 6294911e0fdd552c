/*
 * Shows a list of asset accounts with their total, net and liability sums. initView triggers a
 * refresh, sets up LoadSir and the list, then registers click handlers and two global refresh
 * callbacks. Each loadingLiveData emission re-attaches an observer to itemsLiveData. Every list it
 * delivers is summed on an IO thread and then drawn on the main thread. The callbacks are
 * registered under the tag "assets_frag", and onDestroy unregisters them with the same keys.
 */
package com.dl.guan.jz.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.AssetsCalcResult
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.databinding.FragAssetsBinding
import com.dl.guan.jz.ui.act.AssetsDetailActivity
import com.dl.guan.jz.ui.act.AssetsTypeListActivity
import com.dl.guan.jz.ui.act.ChargeRecordActivity
import com.dl.guan.jz.ui.adapter.AssetsMainAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.AssetsViewModel
import com.kingja.loadsir.core.LoadService
import app.common.util.AmountFormatter
import app.common.util.CallbackRegistry
import app.common.util.DensityUtil
import app.common.util.ListDataUiState
import app.common.util.RegistryCallback
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

/**
 * 资产管理 Fragment
 */
class AssetsFrag : BaseFragment<AssetsViewModel, FragAssetsBinding>(), View.OnClickListener {

    lateinit var loadService: LoadService<Any>

    /**
     * Holds the LiveData currently observed, so observeAssetList can detach its observer before it
     * observes the next one.
     */
    private var observedItems: LiveData<List<AssetsItemResponse>>? = null

    val assetsMainAdapter: AssetsMainAdapter by lazy {
        AssetsMainAdapter(arrayListOf())
    }

    /**
     * These getters look the view up again on every access through requireView. They throw if used
     * before the view exists or after it is destroyed.
     */
    private val recyclerView get() = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
    private val ll_empty get() = requireView().findViewById<View>(R.id.ll_empty)
    private val frag_assets_add_account get() = requireView().findViewById<View>(R.id.frag_assets_add_account)
    private val frag_assets_amount_fu_zc get() = requireView().findViewById<TextView>(R.id.frag_assets_amount_fu_zc)
    private val frag_assets_amount_jing_zc get() = requireView().findViewById<TextView>(R.id.frag_assets_amount_jing_zc)
    private val frag_assets_amout_all_zc get() = requireView().findViewById<TextView>(R.id.frag_assets_amout_all_zc)

    //初始化列表
    fun renderAssets(parseData: List<AssetsItemResponse>) {
        val result = ListDataUiState(
            true,
            "",
            true,
            parseData.isEmpty(),
            false,
            parseData.isEmpty(),
            parseData
        )
        // An empty list also shows ll_empty. Tapping it opens AssetsTypeListActivity, the same
        // screen the add-account button opens.
        if (parseData.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            ll_empty.setOnClickListener {
                AssetsTypeListActivity.start(requireActivity())
            }
        } else {
            ll_empty.visibility = View.GONE
        }
        // bindData receives the state built above together with the adapter, loadService and list.
        // loadService must already be set by initView.
        bindData(result, assetsMainAdapter, loadService, recyclerView)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.refresh()
        // The lambda passed to registerLoadSir launches ChargeRecordActivity.
        loadService = registerLoadSir(recyclerView) {
            ChargeRecordActivity.launch()
        }
        // Hides the LoadSir empty page's view, so ll_empty from renderAssets is the only
        // empty-state display.
        loadService.setCallBack(EmptyCallback()::class.java) { _, view ->
            view?.visibility = View.GONE
        }
        recyclerView.init(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
            assetsMainAdapter
        )
        // Adds a 4dp gap, converted to pixels, via SpaceItemDecoration.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtil.dp2px(4.0f)
            )
        )

        // Runs after the list and loadService are set up, so the adapter exists when its click
        // listener is attached.
        setupListeners()
    }

    override fun observeData() {
        super.observeData()
        // Each loadingLiveData emission rebuilds the item observer through observeAssetList.
        viewModel.loadingLiveData.observe(this, Observer {
            // 监听 AssetsViewModel 的 itemsLiveData
            observeAssetList()
        })
    }

    fun requestData() {
        viewModel.reload()
    }

    fun triggerShowList(list: List<AssetsItemResponse>) {
        // 在 IO 线程计算，回到主线程展示
        GlobalScope.launch(Dispatchers.IO) {
            // Both calculations run on an IO thread, keeping them off the main thread. calcTotals
            // runs after recalcAmounts on the same list.
            viewModel.recalcAmounts(list)
            val calc = viewModel.calcTotals(list)
            GlobalScope.launch(Dispatchers.Main) {
                // The view may be gone by the time the IO work finishes. The view getters used in
                // renderAssets and showCalcResult would then throw.
                if (view == null) return@launch
                //ui
                renderAssets(list)
                showCalcResult(calc)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frag_assets_add_account -> {
                AssetsTypeListActivity.start(requireActivity())
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Calls reload via requestData, in addition to the refresh already issued in initView.
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same keys and tag as the two register calls in setupListeners.
        CallbackRegistry.getInstance().unregister("assets_refresh", "assets_frag")
        CallbackRegistry.getInstance().unregister("insert_detail_charge", "assets_frag")
    }

    fun observeAssetList() {
        // Throws if itemsLiveData is null; every non-null list is handed to triggerShowList.
        // refresh() and reload() give a new LiveData each time; the observer of the last one goes.
        observedItems?.removeObservers(this)
        observedItems = viewModel.itemsLiveData
        viewModel.itemsLiveData!!.observe(this, Observer { list ->
            // 当 ViewModel 中的 itemsLiveData 有新值时，这里会触发
            triggerShowList(list!!)
        })
    }

    /**
     * 根据 ViewModel 计算好的总资产更新 UI
     */
    @SuppressLint("SetTextI18n")
    fun showCalcResult(result: AssetsCalcResult){
        // Each sum is formatted by AmountFormatter and prefixed with ￥: jingZc goes to the net
        // view, allZc to the total and fzZc to the liability view.
        frag_assets_amount_jing_zc.text = "￥${AmountFormatter.format(result.jingZc)}"
        frag_assets_amout_all_zc.text = "￥${AmountFormatter.format(result.allZc)}"
        frag_assets_amount_fu_zc.text = "￥${AmountFormatter.format(result.fzZc)}"
    }

    fun setupListeners() {
        frag_assets_add_account.setOnClickListener(this)
        // Tapping an item opens AssetsDetailActivity with that item.
        assetsMainAdapter.setOnItemClickListener(object : AssetsMainAdapter.OnItemClickListener {
            override fun onItemClick(item: AssetsItemResponse) {
                // UI 层直接处理导航/展示
                AssetsDetailActivity.start(requireActivity(), item)
            }
        })

        // 注册全局回调：当详细账单被插入时刷新
        CallbackRegistry.getInstance().register(object : RegistryCallback("insert_detail_charge", "assets_frag") {
            override fun onCallback() {
                // Only asks the ViewModel to refresh. The new list reaches the screen through the
                // observer chain started in observeData.
                viewModel.refresh()
            }
        })

        // 注册刷新回调
        CallbackRegistry.getInstance().register(object : RegistryCallback("assets_refresh", "assets_frag") {
            override fun onCallback() {
                // Same action as the insert_detail_charge callback, but registered under the
                // assets_refresh key.
                viewModel.refresh()
            }
        })
    }
}
