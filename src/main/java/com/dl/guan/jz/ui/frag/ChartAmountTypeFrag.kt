/*
 * Shows ChargeAmountTypeBean choices in a four-column grid for the type from arguments, optionally
 * preselecting a bean passed under "data". initView sets up the adapter, loadStateMgr and click
 * handling; initData observes viewModel.listData, and each emission is marked itemType 1 and bound
 * through bindData. A tap stores the bean in selectedBean, forwards it to listener and flips the
 * bottom placeholders. The host can then call setTopSelectItem to move that type to index 0 via
 * the view model, clearSelection, or the placeholder toggles.
 */
package com.dl.guan.jz.ui.frag

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.DevLog
import app.common.util.DensityUtil
import app.common.util.ListDataUiState
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.databinding.FragChartAmountTypeListBinding
import com.dl.guan.jz.ui.act.AmountTypeChangeAct
import com.dl.guan.jz.ui.adapter.AmountTypeAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.ChargeAmountViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

/*
图表记账页面中，金额类型选择列表
 */
class ChartAmountTypeFrag : BaseFragment<ChargeAmountViewModel, FragChartAmountTypeListBinding>() {

    /**
     * Assigned in initView and read by showItems, so listData must not emit before initView.
     */
    lateinit var loadStateMgr: LoadService<Any>

    private val chargeItemAdapter: AmountTypeAdapter by lazy {
        AmountTypeAdapter(ArrayList())
    }

    /**
     * Set from the "data" argument or a tap and read by setTopSelectItem; clearSelection does not
     * reset it.
     */
    private var selectedBean: ChargeAmountTypeBean? = null

    interface ItemSelectListener {
        fun onItemSelected(item: ChargeAmountTypeBean)
    }

    var listener: ItemSelectListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Stays 1 if arguments are missing or lack "type"; the edit click handler captures this
        // value.
        var amountType = 1
        arguments?.run {
            amountType = getInt("type", 1)
            chargeItemAdapter.accountType = amountType

            // Cast to a nullable type, so a missing "data" key gives null and nothing is
            // preselected; a value of another type would throw.
            val selectedBean = getSerializable("data") as ChargeAmountTypeBean?
            if (null != selectedBean) {
                chargeItemAdapter.selectedBean = selectedBean
                // Qualified with the fragment, because the local val shadows the field.
                this@ChartAmountTypeFrag.selectedBean = selectedBean
                mDatabind.bottomZanwei1View.visibility = View.VISIBLE
            }
        }
        DevLog.logDeveloperDebug("============>>>record amount type = $amountType")
        // Hands the type to the view model before its list is observed in initData.
        viewModel.changeType(amountType)

        //状态页配置
        loadStateMgr = registerLoadSir(requireView().findViewById(R.id.recyclerView)) {

            }
        loadStateMgr.setCallBack(EmptyCallback()::class.java, Transport { _, view ->
            view?.visibility = View.GONE
        })

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        recyclerView.init(GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false), chargeItemAdapter)
        // Adds a decoration built with 0 and 8dp converted to pixels.
        recyclerView.addItemDecoration(SpaceItemDecoration(0, DensityUtil.dp2px(8F)))

        chargeItemAdapter.setSelectListener(object : AmountTypeAdapter.OnSelectListener {
            override fun onSelected(item: ChargeAmountTypeBean) {
                // Stored before the listener runs, so a listener that calls setTopSelectItem sees
                // the new choice.
                this@ChartAmountTypeFrag.selectedBean = item
                listener?.onItemSelected(item)
                // The two bottom placeholders are always toggled as a pair, one visible and one
                // gone, as in showBottomPlaceholder.
                // The binding's bottomZanwei1View is charge_list_bottom_zanwei and bottomZanweiView is
                // charge_list_bottom_zanwei1 (see FragChartAmountTypeListBindingImpl).
                mDatabind.bottomZanwei1View.visibility = View.VISIBLE
                mDatabind.bottomZanweiView.visibility = View.GONE
            }

        })

        requireView().findViewById<RelativeLayout>(R.id.frag_charge_type_list_edit)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Type 1 opens AmountTypeChangeAct with 0; any other type, e.g. 2, opens it
                    // with 1.
                    if (amountType == 1) {
                        AmountTypeChangeAct.start(requireContext(), 0)
                    } else {
                        AmountTypeChangeAct.start(requireContext(), 1)
                    }
                }
            })
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(this, Observer<List<ChargeAmountTypeBean>> {
            showItems(it)
        })
    }

    fun setTopSelectItem() {
        // With no selection there is nothing to move.
        if (null == selectedBean) {
            return
        }
        var index = -1
        // Matches on type, not identity, so a bean from arguments still finds its freshly loaded
        // counterpart; the first match wins.
        for (i in chargeItemAdapter.data) {
            if (i.type == selectedBean!!.type) {
                index = chargeItemAdapter.data.indexOf(i)
                break
            }
        }
        DevLog.logDeveloperDebug("=================>>>>setTopSelectItem index = $index ,item = $selectedBean")
        // The selected type is absent from the current data, so the order is left alone.
        if (index == -1){
            return
        }

        // For a match at index 3 this calls moveAmountType(3, 0); a match already at 0 still calls
        // moveAmountType(0, 0).
        viewModel.moveAmountType(index, 0)
    }

    fun clearSelection(){
        // Clears only the adapter's highlight and redraws every item; the fragment's selectedBean
        // stays as it was.
        chargeItemAdapter.selectedBean = null
        chargeItemAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showBottomPlaceholder(){
        // Any exception is swallowed, including the IllegalStateException from requireView when no
        // view exists, so calls outside the view's lifetime do nothing.
        try {
            requireView().findViewById<View>(R.id.charge_list_bottom_zanwei).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.charge_list_bottom_zanwei1).visibility = View.GONE
        }catch (e: Exception){}
    }

    fun hideBottomPlaceholder(){
        try {
            // Mirrors showBottomPlaceholder with the two visibilities swapped.
            requireView().findViewById<View>(R.id.charge_list_bottom_zanwei).visibility = View.GONE
            requireView().findViewById<View>(R.id.charge_list_bottom_zanwei1).visibility = View.VISIBLE
        }catch (e: Exception){}
    }

    private fun showItems(parseData: List<ChargeAmountTypeBean>) {
        DevLog.logDeveloperDebug("----------------->>>${viewModel.type} --->>size = ${parseData.size}")
        //解析并显示数据
        for (i in parseData) {
            // Marks every bean itemType 1 in place before binding; the objects are the ones the
            // view model emitted.
            i.itemType = 1
        }
        // Two positions get parseData.isEmpty(), so 0 items makes both true; the other flags are
        // fixed.
        val mUIState = ListDataUiState(true, "", true, parseData.isEmpty(), false, parseData.isEmpty(), parseData)
        bindData(
            mUIState,
            chargeItemAdapter,
            loadStateMgr,
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        )
    }
}
