/*
 * Shows a four-column grid of ChargeAmountAddBean entries for the type passed in arguments and
 * reports the one the user taps. initView must run first: it fixes the type on adapter and view
 * model, creates loadStateMgr and attaches the adapter. initData then observes viewModel.dataList
 * and rebinds the grid on each emission, and onLazyLoad2 asks the view model to load. A tap goes
 * to the optional listener and then to the host activity, which must be AmountAddAct.
 */
package com.dl.guan.jz.ui.frag

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.DevLog
import app.common.util.ListDataUiState
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.ChargeAmountAddBean
import com.dl.guan.jz.databinding.FragChartAmountTypeListChangeBinding
import com.dl.guan.jz.ui.act.AmountAddAct
import com.dl.guan.jz.ui.adapter.AmountAddAdapter
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.ChargeAmountAddViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

/*
图表记账页面中，可添加的金额类型列表
 */
class ChartAmountTypeAddFrag :
    BaseFragment<ChargeAmountAddViewModel, FragChartAmountTypeListChangeBinding>() {

    interface AddItemSelectListener {
        fun onItemSelected(item: ChargeAmountAddBean)
    }

    /**
     * Assigned in initView; showChargeItems reads it, so a dataList emission before initView would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var loadStateMgr: LoadService<Any>

    /**
     * Created on first use with an empty list; bindData fills it from the observed data.
     */
    private val chargeItemAdapter: AmountAddAdapter by lazy {
        AmountAddAdapter(ArrayList())
    }

    /**
     * Optional; when null a tap only reaches the host activity.
     */
    var listener: AddItemSelectListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Stays 1 when arguments are missing or carry no "type" key.
        var amountType = 1
        arguments?.run {
            amountType = this.getInt("type", 1)
            chargeItemAdapter.amountType = amountType
        }
        DevLog.logDeveloperDebug("ChartAmountTypeSortFrag ============>>>record amount type = $amountType")
        // Copied to the view model, so the debug line in showChargeItems reports the same type.
        viewModel.type = amountType

        //状态页配置
        loadStateMgr = registerLoadSir(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)) {

            }
        // The empty-state callback's view is set GONE, so an empty list shows no placeholder page.
        loadStateMgr.setCallBack(EmptyCallback()::class.java, Transport { _, view ->
            view?.visibility = View.GONE
        })

        // Four columns, scrolling vertically, not reversed.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false), chargeItemAdapter)

        chargeItemAdapter.setListener(object: AmountAddAdapter.OnItemSelectListener{
            override fun onItemSelected(item: ChargeAmountAddBean) {
                // The listener runs before the activity cast; if the host is not AmountAddAct the
                // cast throws ClassCastException after the listener has already run.
                listener?.onItemSelected(item)

                (requireActivity() as AmountAddAct).setSelectedAddBean(item)
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.dataList.observe(this, Observer<List<ChargeAmountAddBean>>{
            showChargeItems(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLazyLoad2() {
        super.onLazyLoad2()
        //加载数据
        viewModel.loadData()
    }

    private fun showChargeItems(parseData: List<ChargeAmountAddBean>) {
        DevLog.logDeveloperDebug("----------------->>>${viewModel.type} --->>size = ${parseData.size}")
        //解析并显示数据
        val mUIState = ListDataUiState(
            true,
            "",
            true,
            parseData.isEmpty(),
            false,
            parseData.isEmpty(),
            parseData
        )
        bindData(
            mUIState,
            chargeItemAdapter,
            loadStateMgr,
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        )
    }
}
