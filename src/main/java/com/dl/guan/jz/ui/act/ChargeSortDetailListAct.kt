/*
 * Shows the charge items of one amount type within a time range as a list grouped by date. Callers
 * open it through the companion start, which packs the range and type into the intent; initView
 * reads them back, sets up the list and LoadSir, and asks the view model to load. After
 * loadTrigger emits true, each chargeList update is copied and grouped on an IO coroutine, then
 * rendered on the main thread through bindData. The one groupJob is cancelled before each new
 * grouping and in onDestroy.
 */
package com.dl.guan.jz.ui.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.DevLog
import app.common.util.DensityUtil
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.databinding.ActivityChargeChartSortDetailBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.ChargeItemAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.ChargeSortDetailViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir
import app.common.util.ListDataUiState

class ChargeSortDetailListAct :
    BaseActivity<ChargeSortDetailViewModel, ActivityChargeChartSortDetailBinding>() {

    /**
     * Assigned in initView and read by renderList, so no list may be rendered before initView has
     * run.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Holds the grouping coroutine that is running, if any, so a newer list or destruction can
     * cancel it.
     */
    private var groupJob: Job? = null

    private val chargeItemAdapter by lazy {

        ChargeItemAdapter(ArrayList())
    }


    companion object {

        /**
         * Starts from the application-wide GlobalMgr.context rather than an activity, which is why
         * the new-task flag is set.
         */
        fun start(startTime: Long, endTime: Long, amountType: ChargeAmountTypeBean) {

            Intent(GlobalMgr.context, ChargeSortDetailListAct::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("amountType", amountType)

                GlobalMgr.context.startActivity(this)

            }


        }
    }

    private fun submitList(act: ChargeSortDetailListAct, list: List<BaseItemBean>) {

        act.renderList(list)
    }

    fun renderList(parseData: List<BaseItemBean>) {
        // parseData.isEmpty() feeds two of the state flags, so a grouped list with zero items
        // reaches bindData as an empty state.
        bindData(
            ListDataUiState(
                true,
                "",
                true,
                parseData.isEmpty(),
                false,
                parseData.isEmpty(),
                parseData
            ),
            chargeItemAdapter,
            loadService,
            getCachedView(R.id.recyclerView) as SwipeRecyclerView
        )

    }


    override fun initView(savedInstanceState: Bundle?) {


        // The cast fails if the extra is missing, so every launch must go through start.
        val amountType = intent.getSerializableExtra("amountType") as ChargeAmountTypeBean
        // Both times fall back to -1 when the extra is absent.
        val startTime = intent.getLongExtra("startTime", -1)
        val endTime = intent.getLongExtra("endTime", -1)

        setTitleBar("${amountType.title}账单")


        loadService = registerLoadSir(getCachedView(R.id.recyclerView) as SwipeRecyclerView) {


        }
        // Hide the empty page view when the empty callback is shown
        loadService.setCallBack(EmptyCallback()::class.java, Transport { _, v ->
            v?.visibility = View.GONE
        })

        val recyclerView = getCachedView(R.id.recyclerView) as SwipeRecyclerView
        recyclerView.init(
            LinearLayoutManager(GlobalMgr.context),
            chargeItemAdapter
        )
        recyclerView.addItemDecoration(SpaceItemDecoration(0, DensityUtil.dp2px(8f)))

        chargeItemAdapter.setListener(object : ChargeItemAdapter.ChargeItemListener {
            override fun onItemClick(item: ChargeItemResponse) {

                ChargeDetailActivity.start(item)

            }


        })



        DevLog.logDeveloperDebug("=======createObserver=======")

        viewModel.run {

            loadTrigger.observe(this@ChargeSortDetailListAct, Observer {
                if (it) {

                    // If chargeList is still null when the trigger fires, no observer is attached
                    // and nothing is shown.
                    chargeList?.observe(this@ChargeSortDetailListAct, Observer { dataList ->
                        // Group the items off the main thread, then show them on the main thread
                        groupJob?.cancel()
                        groupJob = GlobalScope.launch(Dispatchers.IO) {

                            // Grouping works on a snapshot, so the LiveData's list is not read
                            // from the IO thread while it may change.
                            val copyList = ArrayList<ChargeItemResponse>().apply {
                                addAll(dataList)
                            }
                            val listData = viewModel.groupByDate(copyList)

                            withContext(Dispatchers.Main) {

                                submitList(this@ChargeSortDetailListAct, listData)

                            }

                        }


                    })

                }
            })

            // Runs after the observers are attached, so the first result of the load is not
            // missed.
            initData(amountType, startTime, endTime)

        }


    }


    override fun onDestroy() {
        // Cancelled before super so a pending grouping does not hand a list to an activity being
        // torn down.
        groupJob?.cancel()
        super.onDestroy()
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Looks each id up once and reuses the view; a lookup that finds no view stores null, which
     * reads back as a miss, so that id is searched again on every call.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }


}
