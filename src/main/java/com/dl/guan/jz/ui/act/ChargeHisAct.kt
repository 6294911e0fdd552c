/*
 * Shows charge records for a selectable time range, grouped by date, in a swipe-capable list.
 * initView sets the view model's range, registers load-state handling and starts a query.
 * createObserver watches loadTrigger and, on each true value, moves its subscription to the view
 * model's current chargeList. Each emitted list is copied and grouped on the IO dispatcher under
 * one shared SupervisorJob, then passed to showChargeList on the main thread. Choosing a new range
 * in the time picker updates the label and repeats the query.
 */
package com.dl.guan.jz.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.ActivityChargeHisBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.ChargeItemAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.MainViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.common.util.DevLog
import app.common.util.ListDataUiState
import app.common.util.TimeScopePicker
import app.common.util.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.bindData
import unnamed.init
import unnamed.initFooter
import unnamed.registerLoadSir

class ChargeHisAct : BaseActivity<MainViewModel, ActivityChargeHisBinding>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when GlobalMgr.context is not an
         * Activity context.
         */
        fun start() {
            val intent = Intent(GlobalMgr.context, ChargeHisAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            GlobalMgr.context.startActivity(intent)
        }

    }

    /**
     * Starts with an empty list; bindData fills it from showChargeList.
     */
    val chargeItemAdapter by lazy { ChargeItemAdapter(arrayListOf()) }

    /**
     * Parent of every grouping coroutine. As a SupervisorJob, one failing child does not cancel
     * it, so later launches still run. cancelChildren keeps it reusable, and only onDestroy
     * cancels it for good.
     */
    private val groupJob = SupervisorJob()

    // The previous query's LiveData stays observed unless its observer is removed before the next one.
    private var observedCharges: LiveData<List<ChargeItemResponse>>? = null

    /**
     * Assigned in initView; showChargeList passes it to bindData.
     */
    lateinit var loadStateMgr: LoadService<Any>

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        DevLog.logDeveloperDebug("=======createObserver=======")
        mViewModel.loadTrigger.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    observedCharges?.removeObservers(this@ChargeHisAct)
                    // Remembered so that the next true trigger can detach this LiveData before
                    // subscribing to the new one.
                    observedCharges = mViewModel.chargeList
                    mViewModel.chargeList?.observe(this@ChargeHisAct, object : Observer<List<ChargeItemResponse>> {
                        override fun onChanged(it: List<ChargeItemResponse>) {
                            // Cancels any grouping still running, so a slower, older result cannot
                            // replace a newer list. The withContext switch checks for cancellation
                            // before showChargeList runs.
                            groupJob.cancelChildren()
                            GlobalScope.launch(Dispatchers.IO + groupJob) {
                                DevLog.logDeveloperDebug("bbbbbbbbbbbbbb")
                                // Runs on the IO thread before grouping begins.
                                mViewModel.loadMonthSummary()

                                // 复制一份接口返回的数据
                                val sortedList = arrayListOf<ChargeItemResponse>()
                                sortedList.addAll(it)

                                // Produces the mixed item list the adapter shows, as BaseItemBean
                                // entries.
                                val groupedData = mViewModel.groupByDate(sortedList)

                                // 切回主线程更新 UI
                                withContext(Dispatchers.Main) {
                                    showChargeList(groupedData)
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("全部账单")

        // The callback passed here opens ChargeRecordActivity.
        registerLoadSir(findViewById(R.id.recyclerView)) {
            ChargeRecordActivity.launch()
        }.also { loadStateMgr = it }
        // 空状态时隐藏默认的空视图
        loadStateMgr.setCallBack(EmptyCallback()::class.java, object : Transport {
            override fun order(context: Context?, view: View?) {
                view?.visibility = View.GONE
            }
        })


        findViewById<SwipeRecyclerView>(R.id.recyclerView).apply {
            init(
                LinearLayoutManager(GlobalMgr.context),
                chargeItemAdapter
            )
            // Adds 8dp of spacing through SpaceItemDecoration, with 0 as its first argument.
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    DensityUtil.dp2px(8f)
                )
            )
            initFooter {

            }
        }

        // The range must be set first, because updateTimeSection reads dateRangeText and the query
        // reads startTime and endTime.
        mViewModel.setCurrentMonthRange()
        updateTimeSection()
        mViewModel.queryChargesByTime(mViewModel.startTime, mViewModel.endTime)
        mDatabind.chargeTimeSectionRoot.setOnClickListener {
            val picker = TimeScopePicker()
            // Opens with the current range preselected. The callback stores the chosen range, then
            // refreshes the label and the query in that same order.
            picker.showScope(this@ChargeHisAct, mViewModel.startTime, mViewModel.endTime) { start, end ->
                // start / end 是选择好的时间戳
                mViewModel.startTime = start
                mViewModel.endTime = end
                updateTimeSection()
                mViewModel.queryChargesByTime(mViewModel.startTime, mViewModel.endTime)
            }
        }
        chargeItemAdapter.setListener(object : ChargeItemAdapter.ChargeItemListener {
            override fun onItemClick(item: ChargeItemResponse) {
                ChargeDetailActivity.start(item)
            }
        })

    }

    fun updateTimeSection() {
        mDatabind.chargeTimeSectionTv.text = mViewModel.dateRangeText

    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that pending grouping work cannot reach
        // showChargeList after the activity is gone.
        groupJob.cancel()
        super.onDestroy()
    }


    /**
     * For an empty list, isEmpty is true: llEmpty is shown, the recycler view is hidden, and the
     * ListDataUiState carries true in both isEmpty positions. A non-empty list reverses both
     * visibilities. Either way, bindData then receives the state.
     */
    fun showChargeList(parseData: List<BaseItemBean>) {

        DevLog.logDeveloperDebug("aaaaaaaaaaaaaaaaaa = " + parseData.size)

        val isEmpty = parseData.isEmpty()
        val isLoadDataSuccess = true


        val data = ListDataUiState(true, "", isLoadDataSuccess, isEmpty, false, isEmpty, parseData)
        if (parseData.isEmpty()) {
            // 没有数据时，显示空视图
            mDatabind.llEmpty.visibility = View.VISIBLE
            findViewById<SwipeRecyclerView>(R.id.recyclerView).visibility = View.GONE
            // 点击空视图跳转到账单记录界面
            mDatabind.llEmpty.setOnClickListener {
                ChargeRecordActivity.launch()
            }
        } else {
            // 有数据时显示列表
            findViewById<SwipeRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            mDatabind.llEmpty.visibility = View.GONE
        }
        // Runs in both branches, so the adapter and loadStateMgr are updated even when the list is
        // empty.
        bindData(
            data,
            chargeItemAdapter,
            loadStateMgr,
            findViewById(R.id.recyclerView)
        )

    }


}
