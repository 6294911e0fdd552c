/*
 * Shows a list of asset types loaded by the view model, and picking one opens AssetsEditActivity
 * with that item and closes this screen. initView starts the load, registers a load-state service
 * on the recycler view and attaches the adapter. createObserver waits for loadingLiveData before
 * subscribing to typeListLiveData. Each list that arrives is grouped by the view model and handed
 * to bindData with the adapter and the load-state service. showLoadResult reads loadStateMgr, so
 * it has to be assigned in initView before a list is delivered.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import app.common.util.ListDataUiState
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.databinding.ActivityAssetsTypeListBinding
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.AssetsTypeListAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.request.AssetsTypeListActViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

class AssetsTypeListActivity : BaseActivity<AssetsTypeListActViewModel, ActivityAssetsTypeListBinding>(),
    View.OnClickListener {
    companion object{
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this launch work when ctx is not an Activity.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, AssetsTypeListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
    }

    lateinit var loadStateMgr: LoadService<Any>

    /**
     * Starts empty, and rows reach it only through bindData in showLoadResult.
     */
    private  val assetsMainAdapter: AssetsTypeListAdapter by lazy { AssetsTypeListAdapter(ArrayList()) }
    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("添加资产账户")
        mViewModel.loadData()

        loadStateMgr = registerLoadSir(findViewById(R.id.recyclerView)) {

        }

        // Whenever LoadSir switches to the empty callback, its view is hidden, so an empty result
        // shows no empty-state view.
        loadStateMgr.setCallBack(EmptyCallback()::class.java) { _, view ->
            view?.visibility = View.GONE
        }
        findViewById<SwipeRecyclerView>(R.id.recyclerView).apply {
            init(LinearLayoutManager(GlobalMgr.context, LinearLayoutManager.VERTICAL, false), assetsMainAdapter)
            addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
        }

        bindItemClick()
       

    }

    private fun bindItemClick() {
        assetsMainAdapter.setListener(object : AssetsTypeListAdapter.AssetsTypeSelectListener {
            override fun onAssetsTypeSelected(item: AssetsTypeResponse) {
                AssetsEditActivity.start(this@AssetsTypeListActivity, item)
                // Finishing here takes the type list off the back stack, so going back from the
                // edit screen does not return to it.
                finish()
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // typeListLiveData is observed only after loadingLiveData emits, and the !! in
        // observeTypeList throws if it is still null at that point.
        mViewModel.loadingLiveData.observe(this, Observer {
            observeTypeList()
        })
    }

    private fun observeTypeList() {
        mViewModel.typeListLiveData!!.observe(this, Observer {
            showLoadResult(mViewModel.buildGroupedList(it))
        })
    }

    override fun getStatusBarColor(): Int = R.color.amount_type_page_root_color

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frag_assets_add_account -> {

            }
        }
    }

    /**
     * Two of the state flags follow data.isEmpty() and the rest are fixed, so an empty and a
     * non-empty list differ only in those two flags.
     */
    private fun showLoadResult(data: List<BaseItemBean>) {
        bindData(
            ListDataUiState(
                true,
                "",
                true,
                data.isEmpty(),
                false,
                data.isEmpty(),
                data
            ),
            assetsMainAdapter,
            loadStateMgr,
            findViewById<SwipeRecyclerView>(R.id.recyclerView),
        )
    }

}
