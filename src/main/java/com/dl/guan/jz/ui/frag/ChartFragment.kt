/*
 * Shows income or expense for a chosen time range as a pie chart plus two ranked lists: one list
 * of categories and one of individual records. initView wraps both lists in load-state layers,
 * attaches their adapters, sets up the current month in the view model, and wires the period
 * picker and the income/expense tabs. observeData then pushes the view model's LiveData into the
 * lists, the pie chart and the totals. Period changes and tab switches both end in
 * viewModel.loadData with amountType and the view model's startTime/endTime, so those three values
 * are the state everything shares.
 */
package com.dl.guan.jz.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChartCountChargeItem
import com.dl.guan.jz.databinding.FragChartBinding
import com.dl.guan.jz.ui.act.ChargeDetailActivity
import com.dl.guan.jz.ui.act.ChargeRecordActivity
import com.dl.guan.jz.ui.act.ChargeSortDetailListAct
import com.dl.guan.jz.ui.act.MainActivity
import com.dl.guan.jz.ui.adapter.ChartAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.ChartViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.ArrayList

import app.common.util.DevLog
import app.common.util.AmountFormatter
import app.common.util.DensityUtil
import app.common.util.ListDataUiState
import app.common.util.TimeScopePicker

import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

class ChartFragment : BaseFragment<ChartViewModel,FragChartBinding>() {

    /**
     * Feeds the category ranking list; its category clicks open a per-category screen for the
     * current period.
     */
    val amountTypeAdapter by lazy { ChartAdapter(mutableListOf())}
    /**
     * Feeds the record list; both adapters are given amountType through setDisplayMode whenever
     * the type selector is refreshed.
     */
    val detailAdapter by lazy { ChartAdapter(mutableListOf())}

    /**
     * Assigned at the start of initView; the observers in observeData pass these to bindData, so
     * reading them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var amountLoadService: LoadService<Any>
    private lateinit var detailLoadService: LoadService<Any>

    /**
     * 1 收入
     * 2 支出
     */
    var amountType = 2

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda, which launches ChargeRecordActivity, is the action handed to the load-state
        // layer for the category list; the record list below gets the same action.
        amountLoadService = registerLoadSir(
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView_amount_type)
        ) {
            ChargeRecordActivity.launch()
        }

        detailLoadService = registerLoadSir(
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView_detail)
        ) {
            ChargeRecordActivity.launch()
        }

        // Both empty states are restyled by bindEmptyView, so the two lists look identical when
        // empty.
        amountLoadService.setCallBack(EmptyCallback()::class.java){ _, view ->
            bindEmptyView(view)
        }
        detailLoadService.setCallBack(EmptyCallback()::class.java){ _, view ->
            bindEmptyView(view)
        }


        //1.账单列表
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView_amount_type).let {
            // Vertical list with 8dp spacing between items; the record list below uses the same
            // setup.
            it.init(LinearLayoutManager(context), amountTypeAdapter)
            it.addItemDecoration(SpaceItemDecoration(0,DensityUtil.dp2px(8f)))
        }


        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView_detail).let {
            it.init(LinearLayoutManager(context), detailAdapter)
            it.addItemDecoration(SpaceItemDecoration(0,DensityUtil.dp2px(8f)))
        }

        //初始化时间
        viewModel.initCurrentMonth()

        //bind time
        bindHeaderAndTabs()

        //切换时间
        // The period row (the binding's containerLayout is the income selector row).
        requireView().findViewById<LinearLayout>(R.id.chart_time_section_root).setOnClickListener(){
            // The picker opens on the current range; confirming stores the new bounds, redraws the
            // title and reloads data for the current amountType. Calling bindHeaderAndTabs again
            // re-sets the tab listeners, which replaces the previous ones.
            var pickerInstance = TimeScopePicker()
            pickerInstance.showScope(requireActivity(), viewModel.startTime, viewModel.endTime,object : TimeScopePicker.OnScopeSetListener{
                override fun onScopeSet(beginMillis: Long, endMillis: Long) {
                    viewModel.startTime = beginMillis;
                    viewModel.endTime   = endMillis
                    bindHeaderAndTabs()
                    viewModel.loadData(amountType, viewModel.startTime, viewModel.endTime)
                }
            })
        }


        amountTypeAdapter.setListener(object : ChartAdapter.ChartItemListener{
            // Record clicks are ignored in the category list.
            override fun onChargeItemClick(bean: ChargeItemResponse) {
            }

            override fun onAmountTypeClick(bean: ChartCountChargeItem) {
                ChargeSortDetailListAct.start(viewModel.startTime, viewModel.endTime, bean.amountTypeBean)
            }

            // Collapse sets detailCollapsed to false and expand sets it to true; both then rebuild
            // the category list for the same type and range.
            override fun onCollapseClick() {
                viewModel.detailCollapsed = false
                viewModel.refreshAmountList(amountType, viewModel.startTime, viewModel.endTime)
            }

            override fun onExpandClick() {
                viewModel.detailCollapsed = true
                viewModel.refreshAmountList(amountType, viewModel.startTime, viewModel.endTime)
            }
        })

        detailAdapter.setListener(object : ChartAdapter.ChartItemListener{
            // Opens the detail screen for the tapped record.
            override fun onChargeItemClick(bean: ChargeItemResponse) {
                ChargeDetailActivity.start(bean)
            }

            override fun onAmountTypeClick(bean: ChartCountChargeItem) {
            }

            // Collapse sets amountCollapsed to false and expand sets it to true; both then rebuild
            // the record list.
            override fun onCollapseClick() {
                viewModel.amountCollapsed = false
                viewModel.refreshDetailList(amountType, viewModel.startTime, viewModel.endTime)
            }

            override fun onExpandClick() {
                viewModel.amountCollapsed = true
                viewModel.refreshDetailList(amountType, viewModel.startTime, viewModel.endTime)
            }
        })

    }

    /**
     * 是否展示绘图动画
     */
    var shouldAnimateChart = true

    /**
     * Three sources update the screen: foldedItems drives the category list and pie chart,
     * chartItems drives the record list, and the two totals fill the header amounts.
     */
    override fun observeData() {
        super.observeData()

        viewModel.foldedItems.observe(this, Observer {
            DevLog.logDeveloperDebug("------------->>>parseData = $it")
            // Two of the state flags come from it.isEmpty(), so an empty result reaches bindData
            // as an empty list state.
            val uiState = ListDataUiState(
                true,
                "",
                true,
                it.isEmpty(),
                false,
                it.isEmpty(),
                it
            )

            // The pie chart is redrawn on every emission, after the list, from the same unmerged
            // list.
            bindData(
                uiState,
                amountTypeAdapter,
                amountLoadService,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView_amount_type)
            )

            // 3. 绘制 PieChart
            drawPieChart(it)
        })

        //2.详情列表
        viewModel.chartItems.observe(this, Observer {
            // Same state construction as the category list, for the record list.
            val uiState = ListDataUiState(
                true,
                "",
                true,
                it.isEmpty(),
                false,
                it.isEmpty(),
                it
            )

            bindData(
                uiState,
                detailAdapter,
                detailLoadService,
                requireView().findViewById(R.id.recyclerView_detail)
            )
        })

        //收支
        viewModel.primaryTotal.observe(this, Observer {
            // Each total is written into both header rows (the _zc and _sr variants);
            // updateTypeSelector shows only one row at a time, so whichever row is visible stays
            // current.
            requireView().findViewById<TextView>(R.id.frag_charge_shouru_amount_zc).text = it
            requireView().findViewById<TextView>(R.id.frag_charge_shouru_amount_sr).text = it
        })

        //收支
        viewModel.secondaryTotal.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.frag_charge_zhichu_amount_zc).text = it
            requireView().findViewById<TextView>(R.id.frag_charge_zhichu_amount_sr).text = it
        })

    }

    /**
     * 绘制 PieChart
     */
    private fun drawPieChart(chartCountList: List<BaseItemBean>) {
        // With no data the chart is made INVISIBLE, which keeps its layout space, and an empty
        // panel is shown; tapping that panel opens MainActivity with index 0.
        if (chartCountList.isEmpty()) {
            mDatabind.pieChart.visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE;

            requireView().findViewById<LinearLayout>(R.id.ll_empty).setOnClickListener {
                MainActivity.start(requireActivity(), 0)
            }

            return
        }
        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE;
        mDatabind.pieChart.visibility = View.VISIBLE

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // Small items are merged by the view model first. Only ChartCountChargeItem entries become
        // slices, and the colour is added in the same branch, so colours stay index-aligned with
        // slices.
        val mergeSmallItems = viewModel.mergeSmallItems(chartCountList)
        mergeSmallItems.forEach {
            if (it is ChartCountChargeItem) {
                // Each slice's weight is progress and its label is the category title.
                entries.add(PieEntry(it.progress.toFloat(), it.amountTypeBean.title))
                colors.add(Color.parseColor(it.bgColor))
            }
        }

        val dataSet = PieDataSet(entries, "").apply {
            setColors(colors)
            setDrawValues(true)
            setValueLinePart1OffsetPercentage(80f)
            setValueLinePart1Length(0.8f)
            setValueLinePart2Length(1f)
            setValueLineColor(Color.parseColor("#ff0000"))
            setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
            setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)

            // Because setUsePercentValues(true) is set below, MPAndroidChart passes each slice's
            // share of the total here. For example, progress values 1 and 3 are formatted as 25
            // and 75 before the % sign.
            this.valueFormatter = object : IValueFormatter{
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    return "${AmountFormatter.format(value)}%"
                }
            }

        }

        val pieData = PieData(dataSet)

        mDatabind.pieChart.apply {
            setUsePercentValues(true) // 设置为true表示显示为百分比，设置为false表示显示为数值
            setEntryLabelTextSize(10f) // 设置标签文字大小
            setEntryLabelColor(Color.parseColor("#000000"))

            setCenterText("")//设置环形图中间的文字
            setHoleRadius(40f) // 设置中心圆的半径，设为0则没有中心圆
            setTransparentCircleRadius(40f) // 设置中间透明圆的半径
            description.isEnabled = false // 隐藏默认描述文本
            setDrawCenterText(false)

            legend.isEnabled = false // 隐藏图例

            // Only the first draw animates: each axis takes 1000 ms with linear easing. Later
            // draws just invalidate.
            if (shouldAnimateChart) {
                animateX(1000, Easing.EasingOption.Linear)
                animateY(1000, Easing.EasingOption.Linear)
            } else {
                invalidate()
            }
            pieData.setValueTextSize(10f)
            pieData.setValueTextColor(Color.parseColor("#000000"))
            data = pieData
        }
        // Cleared after the first draw, so period or type changes redraw without animation.
        shouldAnimateChart = false
    }

    /**
     * Returns early while there is no view, or when the expense row cannot be found. Otherwise it
     * shows the row for amountType, sets the tab backgrounds and titles, reloads data, and updates
     * both adapters' display mode.
     */
    private fun updateTypeSelector(){
        if (view?.findViewById<LinearLayout>(R.id.chart_select_amount_type_zc) == null){
            return
        }

        // Type 1 shows the _sr row and styles that row's tab backgrounds with income selected; any
        // other value shows the _zc row with expense selected.
        if(amountType == 1) {
            requireView().findViewById<LinearLayout>(R.id.chart_select_amount_type_sr).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.chart_select_amount_type_zc).visibility =
                View.GONE

            //收入背景
            requireView().findViewById<ConstraintLayout>(R.id.frag_charge_zhichu_amount_root_sr).setBackgroundResource(R.mipmap.charge_zhichu_item_unselect)
            requireView().findViewById<ConstraintLayout>(R.id.frag_charge_shouru_amount_root_sr).setBackgroundResource(R.mipmap.charge_shouru_item_select)

            requireView().findViewById<TextView>(R.id.chart_zhanbi_detail_title_tv).text = "收入详情排行"
            requireView().findViewById<TextView>(R.id.chart_zhanbi_amount_type_title_tv).text = "收入类目排行"
            requireView().findViewById<TextView>(R.id.chart_zhanbi_title_tv).text = "收入占比概况"
        }else{
            requireView().findViewById<LinearLayout>(R.id.chart_select_amount_type_zc).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.chart_select_amount_type_sr).visibility = View.GONE

            //支出背景
            requireView().findViewById<ConstraintLayout>(R.id.frag_charge_zhichu_amount_root_zc).setBackgroundResource(R.mipmap.charge_zhichu_item_select)
            requireView().findViewById<ConstraintLayout>(R.id.frag_charge_shouru_amount_root_zc).setBackgroundResource(R.mipmap.charge_shouru_item_unselect)

            requireView().findViewById<TextView>(R.id.chart_zhanbi_detail_title_tv).text = "支出详情排行"
            requireView().findViewById<TextView>(R.id.chart_zhanbi_amount_type_title_tv).text = "支出类目排行"
            requireView().findViewById<TextView>(R.id.chart_zhanbi_title_tv).text = "支出占比概况"
        }

        // Reload with the current period so the lists, chart and totals follow the new type.
        viewModel.loadData(amountType, viewModel.startTime, viewModel.endTime)
        detailAdapter.setDisplayMode(amountType)
        amountTypeAdapter.setDisplayMode(amountType)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun bindHeaderAndTabs() {
        // The title shows the view model's range text. Each of the two header rows has an expense
        // tab that sets type 2 and an income tab that sets type 1, so four listeners are set here.
        mDatabind.titleView.text = viewModel.getDateRangeText()

        requireView().findViewById<ConstraintLayout>(R.id.frag_charge_zhichu_amount_root_sr).setOnClickListener(){
            amountType = 2
            updateTypeSelector()
        }

        requireView().findViewById<ConstraintLayout>(R.id.frag_charge_shouru_amount_root_sr).setOnClickListener(){
            amountType = 1
            updateTypeSelector()
        }

        requireView().findViewById<ConstraintLayout>(R.id.frag_charge_zhichu_amount_root_zc).setOnClickListener(){
            amountType = 2
            updateTypeSelector()
        }

        requireView().findViewById<ConstraintLayout>(R.id.frag_charge_shouru_amount_root_zc).setOnClickListener(){
            amountType = 1
            updateTypeSelector()
        }
    }


    /**
     * Display modes are set here and then set again inside updateTypeSelector, which also triggers
     * a load.
     */
    override fun onLazyLoad2() {
        super.onLazyLoad2()
        detailAdapter.setDisplayMode(amountType)
        amountTypeAdapter.setDisplayMode(amountType)
        updateTypeSelector()

    }



    /**
     * The view may be null, so everything is done inside let. The margin and button are hidden and
     * a fixed image and grey 13sp message are shown instead.
     */
    private fun bindEmptyView(view: View?) {
        view?.let {
            val emptyImg = it.findViewById<ImageView>(R.id.loading_emptyimg)
            val messageTv = it.findViewById<TextView>(R.id.loading_title)
            val buttonTv = it.findViewById<TextView>(R.id.error_text)
            val margin = it.findViewById<View>(R.id.loading_empty_margin)
            margin.visibility = View.GONE
            buttonTv.visibility = View.GONE
            emptyImg.setImageResource(R.mipmap.charge_main_root_empty_icon)
            messageTv.text = "赶快开启你的记账之旅吧~"
            messageTv.setTextColor(Color.parseColor("#B1B1B1"))
            messageTv.textSize = 13f
            buttonTv.text = ""
        }

    }

    /**
     * Like onLazyLoad2, each call refreshes the selector and so starts a data load.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        updateTypeSelector()
    }

}
