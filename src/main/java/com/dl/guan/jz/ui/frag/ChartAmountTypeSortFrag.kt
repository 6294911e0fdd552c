/*
 * Shows the expense or income categories selected by the "type" argument as a draggable list,
 * where the user can reorder, pick or delete a category. initView reads the arguments, tells
 * ChargeAmountViewModel which type to use and wires the adapter's drag, select and delete
 * callbacks. initData then observes viewModel.listData and passes each emitted list through
 * updateList into the adapter and the load-state view. Reordering and deletion go back to the view
 * model, and a picked category goes to itemListener, which the host sets.
 */
package com.dl.guan.jz.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonTipsDialog
import app.common.util.DevLog
import app.common.util.ListDataUiState
import app.common.util.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.databinding.FragChartAmountTypeListChangeBinding
import com.dl.guan.jz.ui.adapter.AmountTypeAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.viewmodel.state.ChargeAmountViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindData
import unnamed.init
import unnamed.registerLoadSir

/*
    记账类型选择列表
 */
class ChartAmountTypeSortFrag : BaseFragment<ChargeAmountViewModel, FragChartAmountTypeListChangeBinding>() {
    private lateinit var loadService: LoadService<Any>
    /**
     * 1 means expense categories and any other value means income, as the warning text in
     * showDeleteConfirm shows.
     */
    private var type: Int = 1//消费/收入
    /**
     * The host sets this; while it is null, taps on a category reach no one.
     */
    var itemListener: ItemSelectListener? = null

    private val  chargeItemAdapter:  AmountTypeAdapter  by lazy{ AmountTypeAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets the type and the bean passed as "data", if any, before the list is
        // bound, so it knows the current type and the previously chosen category.
        arguments?.let { bundle ->
            type = bundle.getInt("type", 1)
            chargeItemAdapter.accountType = type
            bundle.getSerializable("data")?.let {
                chargeItemAdapter.selectedBean = it as ChargeAmountTypeBean
            }
        }
        DevLog.logDeveloperDebug("ChartAmountTypeSortFrag ============>>>record amount type = $type")
        viewModel.changeType(type)

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        loadService = registerLoadSir(recyclerView) {
        }
        loadService.setCallBack(
            EmptyCallback()::class.java
        ) { _, view -> view?.visibility = View.GONE }
        chargeItemAdapter.draggableModule.isDragEnabled = true
        chargeItemAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Holds the start index of the current drag; -1 means no drag start is recorded.
            private var fromPosition = -1
            override fun onItemDragStart(holder: RecyclerView.ViewHolder?, position: Int) {
                fromPosition = position
            }
            override fun onItemDragMoving(
                holder: RecyclerView.ViewHolder?,
                position: Int,
                targetHolder: RecyclerView.ViewHolder?,
                targetPosition: Int
            ) {
            }
            override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, position: Int) {
                // A drop at its start index, or one with no recorded start, asks the view model
                // for nothing; for example, dragging from 2 to 5 calls moveAmountType(2, 5) and
                // then resets the start to -1.
                if (fromPosition == position) return
                if (fromPosition == -1) return
                DevLog.logDeveloperDebug("------------------->>>fromPosition = $fromPosition,pos = $position")
                viewModel.moveAmountType(fromPosition, position)
                fromPosition = -1
            }
        })
        val listView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        listView.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            ), chargeItemAdapter
        )
        listView.addItemDecoration(
            SpaceItemDecoration(
                0,
                SizeUtils.dp2px(8f)
            )
        )
        chargeItemAdapter.setSelectListener(object : AmountTypeAdapter.OnSelectListener {
            override fun onSelected(item: ChargeAmountTypeBean) {
                itemListener?.onItemSelected(item)
            }
        })
        chargeItemAdapter.setSortDeleteListener(object : AmountTypeAdapter.OnSortDeleteListener{
            override fun onDelete(item: ChargeAmountTypeBean) {
                showDeleteConfirm(item)
            }
        })
    }

    override fun initData() {
        super.initData()
        // Uses the fragment as lifecycle owner; each emitted list replaces the adapter contents
        // through updateList.
        viewModel.listData.observe(this, Observer {
            updateList(it)
        })
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showDeleteConfirm(bean:  ChargeAmountTypeBean){
        // The bills stored under this category's type decide the path: with none, the category is
        // removed at once; otherwise the user must first confirm that those bills move to the
        // "other" category.
        val list = viewModel.chargeItemDao.getByAmountType(bean.type)
        if(list.isEmpty()){
            viewModel.saveAmountType(bean)
            ToastUtils2.showTips("删除成功")
            return
        }
        // Type 1 warns that the bills move to "other expense", and any other type warns that they
        // move to "other income".
        val tips = if (type == 1){
            "删除后，该分类下的所有账单将会移动到『其它支出』分类"
        }else{
            "删除后，该分类下的所有账单将会移动到『其它收入』分类"
        }
        // 弹窗提示
        CommonTipsDialog.Companion.showDoubleButton(requireActivity(), "温馨提示", tips, "取消", "确定",
            object : CommonTipsDialog.ButtonListener{
                override fun onLeftClick() {

                }

                @SuppressLint("WrongConstant")
                override fun onRightClick() {
                    // Runs only on confirm: the bills fetched above go to updateItemsDesc first,
                    // then the category goes to saveAmountType, as in the no-bill path.
                    viewModel.updateItemsDesc(bean, list)
                    viewModel.saveAmountType(bean)
                    ToastUtils2.showTips("删除成功")
                }
            })
    }
    private fun updateList(parseData: List<ChargeAmountTypeBean>) {
        DevLog.logDeveloperDebug("----------------->>>${viewModel.type} --->>size = ${parseData.size}")
        // Every bean is set to item type 2 before binding, so the adapter treats all rows as that
        // item type.
        parseData.forEach {
            it.itemType = 2
        }
        // Two of the state flags follow whether parseData is empty; the others are fixed values.
        val uiState = ListDataUiState(
            true,
            "",
            true,
            parseData.isEmpty(),
            parseData.isEmpty(),
            false,
            parseData
        )
         // 刷新
         bindData(
            uiState,
            chargeItemAdapter,
            loadService,
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView))
    }

    /**
     * 账单分类选中
     */
    interface ItemSelectListener {
        /**
         * Receives the bean that the user tapped in the adapter.
         */
        fun onItemSelected(bean:  ChargeAmountTypeBean)
    }
}
