/*
 * Builds a sectioned list of title rows (type 2) and grid rows (type 1). Each grid row holds a
 * nested five-column grid of asset types, driven by AssetsTypeListChildAdapter. A tap in a nested
 * grid reaches the outer caller through the child adapter's listener and then the listener set by
 * setListener. Type 3 uses the title layout, but convert binds nothing for it.
 */
package com.dl.guan.jz.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import app.common.util.MultiTypeDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.bean.BaseItemBean
import com.dl.guan.jz.bean.ChargeAssetsTypeListChildBean
import com.dl.guan.jz.bean.ChargeAssetsTypeListTitleBean
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration

class AssetsTypeListAdapter(data: MutableList<BaseItemBean>?) :
        BaseDelegateMultiAdapter<BaseItemBean, BaseViewHolder>(data) {

    /**
     * The nested click handlers read this field only at tap time. So a listener set after rows are
     * bound still receives their taps, and while it is null, taps are dropped.
     */
    private var listener: AssetsTypeSelectListener? = null

    fun setListener(listener: AssetsTypeSelectListener?) {
        this.listener = listener
    }

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<BaseItemBean>() {
            override fun getItemType(data: List<BaseItemBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_assets_type_list_child_rl)
        getMultiTypeDelegate()?.addItemType(2, R.layout.item_assets_type_list_title)
        getMultiTypeDelegate()?.addItemType(3, R.layout.item_assets_type_list_title)
    }

    private fun bindChildList(holder: BaseViewHolder, assetsType: ChargeAssetsTypeListChildBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.item_type_list_child_rlv)
        // The layout manager and adapter are replaced on each bind, so a recycled row shows this
        // item's data.
        recyclerView.layoutManager = GridLayoutManager(GlobalMgr.context, 5)
        val space = SizeUtils.dp2px(8f)
        // 复用的条目已带有间距装饰，不再重复添加
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceItemDecoration(0, space))
        }

        // data!! throws if a grid bean has no list. toMutableList gives the nested adapter its own
        // list instead of the bean's.
        val adapter = AssetsTypeListChildAdapter(assetsType.data!!.toMutableList())
        adapter.listener = object : AssetsTypeListChildAdapter.ChildAssetsTypeSelectListener {
            override fun onChildAssetsTypeSelected(assetsType: AssetsTypeResponse) {
                listener?.onAssetsTypeSelected(assetsType)
            }
        }
        recyclerView.adapter = adapter
    }

    private fun bindTitle(holder: BaseViewHolder, titleBean: ChargeAssetsTypeListTitleBean) {
        holder.setText(R.id.item_type_list_title_iv, titleBean.title)
    }

    override fun convert(holder: BaseViewHolder, item: BaseItemBean) {
        val dataPosition = holder.adapterPosition
        // Branches on the holder's view type, and the casts assume each item's type matches its
        // bean class. Type 3 rows keep whatever text a recycled view last held.
        val type = holder.itemViewType

        if (type == 1) {
            bindChildList(holder, item as ChargeAssetsTypeListChildBean)
        } else if (type == 2) {
            bindTitle(holder, item as ChargeAssetsTypeListTitleBean)
        }
    }

    interface AssetsTypeSelectListener {
        fun onAssetsTypeSelected(assetsType: AssetsTypeResponse)
    }
}
