/*
 * Shows one month's budget summary and that month's expense records. initView sets up the list and
 * its empty state, sets the view model's range to the current month and runs the first query.
 * createObserver follows loadTrigger to the view model's chargeList; each emitted list is
 * summarized and grouped by date off the main thread, then shown by showRecords. budgetData
 * emissions fill the header text, progress bar and colors. The month picker, budget dialog and
 * clear dialog each requery with the view model's startTime and endTime, so every reload reads
 * those two fields.
 */
package com.dl.guan.jz.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.BudgetClearDialog
import app.common.util.BudgetSetDialog2
import app.common.util.BudgetSettings
import app.common.util.DensityUtil
import app.common.util.FloatCoroutineScope
import app.common.util.ListDataUiState
import app.common.util.TimePickerDialog
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.ActBudgetBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.ChargeItemAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.MainViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.bindData
import unnamed.init
import unnamed.initFooter
import unnamed.registerLoadSir

/**
 * 预算页面
 */
class BudgetActivity : BaseActivity<MainViewModel, ActBudgetBinding>() {
    /**
     * Assigned in initView and passed to bindData in showRecords; reading it before initView
     * throws, as with any lateinit property.
     */
    lateinit var loadStateMgr: LoadService<Any>
    // The previous query's LiveData stays observed unless its observer is removed before the next one.
    private var observedCharges: LiveData<List<ChargeItemResponse>>? = null

    /**
     * Parent of the summary and grouping coroutines, so a newer list can cancel the run for an
     * older one. As a SupervisorJob, a failed child does not cancel the job, so later launches
     * still run. It is cancelled in onDestroy.
     */
    private val groupJob = SupervisorJob()
    /**
     * Starts with an empty list; bindData in showRecords gives it the grouped records.
     */
    val chargeItemAdapter: ChargeItemAdapter by lazy {
        ChargeItemAdapter(arrayListOf())
    }

    /**
     *  打开预算设置弹窗
     */
    private fun openBudgetSetDialog() {
        // A new budget changes the summary, so the same date range is queried again and both the
        // header and the list are rebuilt.
        BudgetSetDialog2.show(this, object : BudgetSetDialog2.OnBudgetSetListener {
            override fun onBudgetSet(budget: Float) {
                // 预算设置成功后，重新加载数据
                viewModel.queryChargesByTime(
                    viewModel.startTime,
                    viewModel.endTime
                )
            }
        })
    }

    /**
     * 显示清除确认弹窗
     */
    private fun showClearDialog() {
        // After the budget is cleared, the current range is queried again, so budgetData reports
        // the cleared state and showRecords shows the set-a-budget prompt.
        BudgetClearDialog.Companion.show(this, object : BudgetClearDialog.Listener {
            override fun clear() {
                // 清除预算后，重新加载数据
                viewModel.queryChargesByTime(
                    viewModel.startTime,
                    viewModel.endTime
                )
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("预算")
        // The lambda opens the record screen, so the loader's own action leads to adding a charge.
        loadStateMgr = registerLoadSir(findViewById(R.id.recyclerView)) {
            //跳转记账页面
            ChargeRecordActivity.launch()
        }
        // The loader's empty view is hidden because showRecords shows the layout's llEmpty panel
        // instead.
        loadStateMgr.setCallBack(EmptyCallback()::class.java) { _, view ->
            view?.visibility = View.GONE
        }
        val recyclerView = findViewById<SwipeRecyclerView>(R.id.recyclerView)
        recyclerView.init(
            LinearLayoutManager(GlobalMgr.context),
            chargeItemAdapter
        )
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtil.dp2px(8f)
            )
        )
        recyclerView.initFooter { }
        // This must run before the query below, which reads startTime and endTime.
        viewModel.setCurrentMonthRange()
        viewModel.queryChargesByTime(
            viewModel.startTime,
            viewModel.endTime
        )
        /**
         * 选择时间监听
         */
        findViewById<TextView>(R.id.budget_month).setOnClickListener { showMonthPicker() }
        findViewById<View>(R.id.act_title_delete).setOnClickListener {
            showClearDialog()
        }
        // 设置预算按钮点击事件 - 打开预算设置弹窗
        findViewById<LinearLayout>(R.id.budget_set).setOnClickListener {
            openBudgetSetDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Only true emissions rebind to a new chargeList; false leaves the current observation in
        // place.
        viewModel.loadTrigger.observe(this) { isInit ->
            if (isInit) {
                observedCharges?.removeObservers(this)
                observedCharges = viewModel.chargeList
                viewModel.chargeList?.observe(this) {
                    //切换到IO线程,加载账单汇总数据
                    groupJob.cancelChildren()
                    // Cancelling the children first means only the latest emission's summary and
                    // grouping run to the main-thread update.
                    FloatCoroutineScope.instance.launch(Dispatchers.IO + groupJob) {
                        viewModel.loadBudgetSummary()
                        // The emitted list is copied into a new ArrayList before grouping.
                        val chargeList = ArrayList<ChargeItemResponse>()
                        chargeList.addAll(it)
                        //加载具体的账单记录数据
                        val bean = viewModel.groupByDate(chargeList)
                        withContext(Dispatchers.Main) {
                            showRecords(bean)
                        }
                    }
                }
            }
        }
        // 观察预算数据
        viewModel.budgetData.observe(this) {
            // budgetData must have at least ten entries, or indexing up to it[9] throws; entry 7
            // is not read here.
            mDatabind.budgetZhichu.text = "本月已支出￥" + it[1]
            mDatabind.budgetShengyu.text = it[2]
            mDatabind.budgetStart.text = it[3]
            mDatabind.budgetEnd.text = it[4]
            mDatabind.budgetMonth.text = it[6]
            mDatabind.budgetDayPerUse.text = it[8]
            mDatabind.budgetDayPerCan.text = it[9]
            
            // 判断预算是否已设置
            if (TextUtils.equals(it[0], "0.00")) {
                mDatabind.budgetYusuan.text = "未设置"
                mDatabind.budgetShengyu.setTextColor(Color.parseColor("#FF656D"))
                mDatabind.budgetPb.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.app_bugget_detail_pb_style1))
                mDatabind.budgetPb.progress = 0
            } else {
                mDatabind.budgetYusuan.text = it[0]
                // it[5] must be whole-number text, or parseInt throws. Bands: 0 gives style1 and
                // black; up to 80, including negatives, gives style2 and green; 81 to 95 gives
                // style3 and orange; above 95 gives style4 and red. For example, 90 gives style3.
                val c = Integer.parseInt(it[5])
                // The animated setProgress(int, boolean) exists only from API 24, so older devices
                // use the plain setter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mDatabind.budgetPb.setProgress(Integer.parseInt(it[5]), true)
                } else {
                    mDatabind.budgetPb.setProgress(Integer.parseInt(it[5]))
                }
                if (c == 0) {
                    mDatabind.budgetPb.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.app_bugget_detail_pb_style1))
                    mDatabind.budgetShengyu.setTextColor(Color.parseColor("#ff000000"))
                } else if (c <= 80) {
                    mDatabind.budgetPb.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.app_bugget_detail_pb_style2))
                    mDatabind.budgetShengyu.setTextColor(Color.parseColor("#46D89F"))
                } else if (c > 95) {
                    mDatabind.budgetPb.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.app_bugget_detail_pb_style4))
                    mDatabind.budgetShengyu.setTextColor(Color.parseColor("#FF656D"))
                } else {
                    mDatabind.budgetPb.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.app_bugget_detail_pb_style3))
                    mDatabind.budgetShengyu.setTextColor(Color.parseColor("#FF9C00"))
                }
            }
        }
    }

    /**
     * 按月选择
     */
    private fun showMonthPicker() {
        // Seeded from the current startTime so the picker opens on the month being shown;
        // Calendar.MONTH is zero-based, so one is added.
        val calendarStart = Calendar.getInstance(Locale.CHINA)
        calendarStart.timeInMillis = viewModel.startTime
        val btnText = "${calendarStart.get(Calendar.YEAR)}年${
            calendarStart.get(Calendar.MONTH) + 1
        }月预算"
        TimePickerDialog(
            this,
            "按月查看",
            calendarStart.get(Calendar.YEAR),
            calendarStart.get(Calendar.MONTH) + 1,
            object :
                TimePickerDialog.OnDateSelectedListener {
                // month arrives one-based. For month 2 in a leap year, the last day is 29; adding
                // a day rolls over to the first of March at 00:00, and subtracting 1 ms gives the
                // 29th at 23:59:59.999.
                override fun onDateSelected(year: Int, month: Int) {
                    val calendarResult =
                        Calendar.getInstance(Locale.CHINA).apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month - 1) // Calendar月份从0开始
                            set(Calendar.DAY_OF_MONTH, 1)
                            // The range starts at the first day's 00:00, whatever the time now.
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                    // This has to be stored before calendarResult is moved to the month's end
                    // below.
                    viewModel.startTime = calendarResult.timeInMillis

                    // 结束时间为当月最后一天
                    calendarResult.set(
                        Calendar.DAY_OF_MONTH,
                        calendarResult.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    // Up to the last day's final millisecond.
                    calendarResult.add(Calendar.DAY_OF_MONTH, 1)
                    viewModel.endTime = calendarResult.timeInMillis - 1

                    // The query runs with the new range; the results arrive through the chargeList
                    // and budgetData observers.
                    viewModel.queryChargesByTime(
                        viewModel.startTime,
                        viewModel.endTime
                    )
                }
            }).show()
    }

    /**
     * 加载记录数据
     */
    private fun showRecords(parseData: List<BaseItemBean>) {
        // With no monthly budget, the prompt replaces the list whatever the records are. bindData
        // is skipped, so the adapter keeps its previous items.
        if (BudgetSettings.getMonthBudget() <= 0) {
            findViewById<ViewGroup>(R.id.recyclerView).visibility = View.GONE
            mDatabind.llEmpty.visibility = View.VISIBLE
            mDatabind.llEmptyTv.text = "哎呀呀，忘记添加预算上限啦~\n快去添加"
            mDatabind.llEmpty.setOnClickListener {
                // 打开预算设置弹窗
                openBudgetSetDialog()

            }
            return
        }
        // This is built for bindData in both the empty and non-empty cases, with the emptiness of
        // parseData passed in.
        val stateData =
            ListDataUiState(true, "", true, parseData.isEmpty(), false, parseData.isEmpty(), parseData)
        if (parseData.isEmpty()) {
            //显示空数据提示
            mDatabind.llEmpty.visibility = View.VISIBLE
            mDatabind.llEmptyTv.text = "本月还没有支出记录哦~"
            //隐藏列表显示空数据UI
            findViewById<ViewGroup>(R.id.recyclerView).visibility = View.GONE

            //点击空内容,跳转记账页面
            mDatabind.llEmpty.setOnClickListener {
                // This screen closes before the record screen opens, so it is not left under the
                // new screen.
                finish()
                ChargeRecordActivity.launch()
            }
        } else {
            //隐藏空数据提示
            mDatabind.llEmpty.visibility = View.GONE
            //显示列表数据UI
            findViewById<ViewGroup>(R.id.recyclerView).visibility = View.VISIBLE
        }
        // This runs in both branches, so the adapter and loader get even an empty result.
        bindData(stateData, chargeItemAdapter, loadStateMgr, findViewById(R.id.recyclerView))

    }

    override fun onDestroy() {
        // The coroutines run in FloatCoroutineScope.instance rather than in a lifecycle scope, so
        // cancelling groupJob stops their work for this activity.
        groupJob.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The activity is started from GlobalMgr.context rather than an Activity, which is why
         * FLAG_ACTIVITY_NEW_TASK is set.
         */
        fun launch() {
            val intent = Intent(
                GlobalMgr.context,
                BudgetActivity::class.java
            )
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            GlobalMgr.context.startActivity(intent)
        }
    }
}
