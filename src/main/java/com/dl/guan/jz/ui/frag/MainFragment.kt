/*
 * Drives the app's home screen: it lists the charges in a chosen time range, shows income, expense
 * and balance totals, and fills a budget card. initView sets the current month range on the view
 * model and starts a query. When loadTrigger emits true, the fragment observes the new chargeList;
 * each emission runs a background job that loads the month summary, groups the list by date and
 * hands it to showChargeList on the main thread. The summaryData observer fills the totals and
 * then asks for the overview, whose observer colours the budget card. CallbackRegistry events set
 * the chargeInserted flag and reload the budget, and onDestroyView unregisters them.
 */
package com.dl.guan.jz.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.AccessibilityHelper
import app.common.util.AmountFormatter
import app.common.util.RegistryCallback
import app.common.util.AppSpStore
import app.common.util.AccountMatchManager
import app.common.util.AutoJzSettings
import app.common.util.BackUpStartDialog
import app.common.util.BudgetSetDialog2
import app.common.util.CallbackRegistry
import app.common.util.DensityUtil
import app.common.util.DevLog
import app.common.util.ListDataUiState
import app.common.util.SdkAnalytics
import app.common.util.TimeScopePicker
import app.common.util.TodayDetailDialog
import app.common.util.VipStatus
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.auto.ui.act.AutoJzActivity
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.FragMainBinding
import com.dl.guan.jz.ui.act.BudgetActivity
import com.dl.guan.jz.ui.act.ChargeDetailActivity
import com.dl.guan.jz.ui.act.ChargeHisAct
import com.dl.guan.jz.ui.act.ChargeRecordActivity
import com.dl.guan.jz.ui.adapter.ChargeItemAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.BudgetTipsView
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.MainViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.bindData
import unnamed.init
import unnamed.initFooter
import unnamed.registerLoadSir

class MainFragment : BaseFragment<MainViewModel, FragMainBinding>() {

    /**
     * Created in initView by registerLoadSir on the recycler view and later passed to bindData, so
     * initView must run before any list is shown.
     */
    lateinit var loadStateMgr: LoadService<Any>

    /**
     * Set by the "insert_detail_charge" callback and cleared at the end of every overviewData
     * emission, so the overspend tip appears at most once after each insertion.
     */
    private var chargeInserted = false

    /**
     * Holds the newest grouping job so it can be cancelled when a newer list arrives or when the
     * view is destroyed; GlobalScope does not cancel it by itself.
     */
    private var chargeListJob: Job? = null

    // The previous query's LiveData stays observed unless its observer is removed before the next one.
    private var observedCharges: LiveData<List<ChargeItemResponse>>? = null

    /**
     * Starts empty; rows arrive only through bindData in showChargeList.
     */
    private val chargeItemAdapter: ChargeItemAdapter by lazy { ChargeItemAdapter(arrayListOf()) }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadStateMgr = registerLoadSir(requireView().findViewById(R.id.recyclerView)) {
            //点击重试回调
            ChargeRecordActivity.launch()
        }
        // the empty state page is kept hidden
        loadStateMgr.setCallBack(EmptyCallback()::class.java, Transport { _, view ->
            view?.visibility = View.GONE
        })
        //初始化RecyclerView
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            chargeItemAdapter
        )
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(0, DensityUtil.dp2px(8f))
        )
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).initFooter { }
        // The voice setting defaults to on and is written back on every toggle; it lives in the
        // companion so other code can read it without this fragment.
        voiceOn = AppSpStore.getBoolean2("app_voice_state", true)
        refreshVoiceIcon()
        mDatabind.voiceButton.setOnClickListener {
            voiceOn = !voiceOn
            refreshVoiceIcon()
            AppSpStore.putBoolean2("app_voice_state", voiceOn)
        }
        mDatabind.chargeAutoLayout.setOnClickListener {
            SdkAnalytics.getInstance().trackClick()
            AutoJzActivity.start()
        }
        requireView().findViewById<LinearLayout>(R.id.main_today_detail).setOnClickListener {
            SdkAnalytics.getInstance().trackClick()
            TodayDetailDialog.Companion.show(requireActivity())
        }
        requireView().findViewById<LinearLayout>(R.id.frag_main_all_his).setOnClickListener {
            ChargeHisAct.start()
        }
        requireView().findViewById<LinearLayout>(R.id.charge_time_count).setOnClickListener {
            ChargeHisAct.start()
        }
        requireView().findViewById<CardView>(R.id.main_frag_yusuan).setOnClickListener {
            BudgetActivity.launch()
        }
        chargeItemAdapter.setListener(object : ChargeItemAdapter.ChargeItemListener {
            override fun onItemClick(item: ChargeItemResponse) {
                ChargeDetailActivity.start(item)
            }
        })
        // The range must be set before refreshChargeDesc and the query, because both read
        // startTime and endTime from the view model.
        viewModel.setCurrentMonthRange()
        refreshChargeDesc()
        viewModel.queryChargesByTime(viewModel.startTime, viewModel.endTime)
        mDatabind.chargeTimeSectionRoot.setOnClickListener {
            TimeScopePicker().showScope(
                requireActivity(),
                viewModel.startTime,
                viewModel.endTime,
                object : TimeScopePicker.OnScopeSetListener {
                    // The chosen range is written into the view model first, then the labels and
                    // the query use it; results come back through the loadTrigger and chargeList
                    // observers.
                    override fun onScopeSet(startMills: Long, endMills: Long) {
                        viewModel.startTime = startMills
                        viewModel.endTime = endMills
                        refreshChargeDesc()
                        viewModel.queryChargesByTime(viewModel.startTime, viewModel.endTime)
                    }
                })
        }
        mDatabind.autoOpenTipsCard.setOnClickListener {
            AutoJzActivity.start()
        }

        mDatabind.budgetTitle.setOnClickListener {
            BudgetSetDialog2.show(requireActivity(), object : BudgetSetDialog2.OnBudgetSetListener {
                override fun onBudgetSet(budgetAmount: Float) {
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Each true value means a new chargeList LiveData exists; the old one's observers are
        // removed first so an earlier query cannot keep pushing lists.
        viewModel.loadTrigger.observe(this, Observer<Boolean> {
            if (it) {
                observedCharges?.removeObservers(this@MainFragment)
                observedCharges = viewModel.chargeList
                viewModel.chargeList?.observe(
                    this@MainFragment,
                    Observer<List<ChargeItemResponse>?> { list ->
                        chargeListJob?.cancel()
                        chargeListJob = GlobalScope.launch(Dispatchers.IO) {
                            viewModel.loadMonthSummary()
                            val tempList = arrayListOf<ChargeItemResponse>()
                            // A null emission throws here, because of the !! on the list.
                            tempList.addAll(list!!)
                            val data = viewModel.groupByDate(tempList)
                            // UI updates have to run on the main thread, so the grouped result is
                            // posted back before it is displayed.
                            withContext(Dispatchers.Main) {
                                showChargeList(data)
                            }
                        }
                    })
            }
        })
        // Expects at least three strings in this order: income, expense, balance. Each is shown
        // with a ￥ prefix, and the overview is then reloaded so the budget card follows the new
        // totals.
        viewModel.summaryData.observe(this, Observer<ArrayList<String>?> {
            //收入
            mDatabind.incomeCount.text = "￥" + it!![0]
            //支出
            mDatabind.expenseCount.text = "￥" + it[1]
            //结余
            mDatabind.balanceCount.text = "￥" + it[2]
            viewModel.loadOverview()
        })
        // Index 0 is the expense, 1 the budget, 2 the percentage used and 3 the remaining amount.
        // A budget of zero or less counts as not set, and toFloat throws on non-numeric text.
        viewModel.overviewData.observe(this, Observer<ArrayList<String>?> {
            //支出
            mDatabind.budgetExpense.text = it!![0]
            if (it[1].toFloat() <= 0f) {
                mDatabind.budgetTitle.text = "未设置"
                mDatabind.budgetProgress.setIndicatorColor(Color.parseColor("#88888888"))
                mDatabind.budgetRemaining.setTextColor(Color.parseColor("#FF656D"))
                mDatabind.budgetRemainingDesc.text = "已超支"
                mDatabind.budgetProgress.progress = 0
                // With no budget, the absolute expense is shown and labelled as overspent.
                mDatabind.budgetRemaining.text =
                    AmountFormatter.format(abs(it[0].toFloat()))
                mDatabind.budgetProgressText.text = "0%"
            } else {
                //预算
                mDatabind.budgetTitle.text = it[1]
                mDatabind.budgetProgressText.text = it[2] + "%"
                // toInt needs an integer string: "85" works, "85.0" throws.
                val rate = it[2].toInt()
                mDatabind.budgetProgress.progress = rate
                // Colour bands: 0 is grey, up to 80 is green, 81–95 is orange and above 95 is red.
                // For example, 90 fails the first three branches and ends up orange, and a
                // negative rate would be green.
                when {
                    rate == 0 -> {
                        mDatabind.budgetProgress.setIndicatorColor(Color.parseColor("#88888888"))
                        mDatabind.budgetRemaining.setTextColor(Color.parseColor("#ff000000"))
                    }
                    rate <= 80 -> {
                        mDatabind.budgetProgress.setIndicatorColor(Color.parseColor("#46D89F"))
                        mDatabind.budgetRemaining.setTextColor(Color.parseColor("#46D89F"))
                    }
                    rate > 95 -> {
                        mDatabind.budgetProgress.setIndicatorColor(Color.parseColor("#FF656D"))
                        mDatabind.budgetRemaining.setTextColor(Color.parseColor("#FF656D"))
                    }
                    else -> {
                        mDatabind.budgetProgress.setIndicatorColor(Color.parseColor("#FF9C00"))
                        mDatabind.budgetRemaining.setTextColor(Color.parseColor("#FF9C00"))
                    }
                }
                // A negative remaining amount means overspending. For example, -120.5 is displayed
                // as the absolute value 120.5 with the overspent label.
                val budgetRemainingAmount = it[3].toFloat()
                mDatabind.budgetRemaining.text =
                    AmountFormatter.format(abs(budgetRemainingAmount))
                if (budgetRemainingAmount < 0) {
                    //已超支
                    mDatabind.budgetRemainingDesc.text = "已超支"
                    // The tip shows only when this overview follows a flagged charge insertion.
                    if (chargeInserted) {
                        requireView().findViewById<BudgetTipsView>(R.id.main_budget_tip_view)
                            .showBudgetTips(budgetRemainingAmount)
                    }
                } else {
                    mDatabind.budgetRemainingDesc.text = "剩余预算"
                }
            }
            // The flag is reset on both branches, so a later budget reload without a new charge
            // shows no tip.
            chargeInserted = false
        })
        // Each registration is keyed by an event name and the "main_frag" tag, and onDestroyView
        // unregisters with the same pair.
        CallbackRegistry.getInstance().register(object : RegistryCallback("budget_change", "main_frag") {
            override fun onCallback() {
                viewModel.loadOverview()
            }
        })
        CallbackRegistry.getInstance().register(object : RegistryCallback("insert_detail_charge", "main_frag") {
            override fun onCallback() {
                chargeInserted = true
            }
        })
    }

    private fun refreshVoiceIcon() {
        if (voiceOn) {
            mDatabind.voiceIcon.setImageResource(R.mipmap.main_voice_open)
        } else {
            mDatabind.voiceIcon.setImageResource(R.mipmap.main_voice_close)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshChargeDesc() {
        // The labels use the month text taken from the view model's current range.
        val month = viewModel.getMonthText()
        requireView().findViewById<TextView>(R.id.charge_desc_sr).text = "${month}收入"
        requireView().findViewById<TextView>(R.id.charge_desc_zc).text = "${month}支出"
        requireView().findViewById<TextView>(R.id.charge_desc_jy).text = "${month}结余"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job here keeps a finished grouping from touching views that no longer
        // exist.
        chargeListJob?.cancel()
        chargeListJob = null
        CallbackRegistry.getInstance().unregister("budget_change", "main_frag")
        CallbackRegistry.getInstance().unregister("insert_detail_charge", "main_frag")
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, because the service or settings may have changed while
        // the user was on another screen.
        binding()
    }

    private fun binding() {
        // The auto-record prompt is shown if any one of the three conditions is off, and it is
        // hidden only when all three are enabled.
        mDatabind.chargeAutoLayout.visibility =
            if (!AccessibilityHelper.isServiceEnabled(requireContext()) || !AccountMatchManager.instance.isEnabled(
                    requireContext()
                ) || !AutoJzSettings.isAutoJzEnabled()
            ) View.VISIBLE else View.GONE
    }

    private fun showChargeList(parseData: List<BaseItemBean>) {
        // parseData.isEmpty() feeds two of the state's flags, so an empty range drives both of
        // them.
        val uiModel = ListDataUiState<BaseItemBean>(true, "", true, parseData.isEmpty(), false, parseData.isEmpty(), parseData)
        if (parseData.isEmpty()) {
            mDatabind.llEmpty.visibility = View.VISIBLE
            mDatabind.llEmpty.setOnClickListener {
                ChargeRecordActivity.launch()
            }
        } else {
            mDatabind.llEmpty.visibility = View.GONE
            // Each grouped item is logged only in developer mode.
            if (DevLog.isDeveloperMode) {
                for (data in parseData) {
                    DevLog.logDebug("===========>>>data = $data")
                }
            }
        }
        bindData(
            uiModel,
            chargeItemAdapter,
            loadStateMgr,
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        )
        // The check runs after every list display, so the backup dialog can appear again on each
        // update while the count stays above the free limit.
        if (viewModel.getItemCount() > VipStatus.freeLimit()) {
            BackUpStartDialog.Companion.show5(requireActivity())
        }
    }

    companion object {
        /**
         * A single static value shared by every instance; it starts as true until initView reads
         * the stored setting.
         */
        var voiceOn: Boolean = true
    }
}
