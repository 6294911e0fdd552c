/*
 * Lists backup entries, showing each one's creation time formatted by AppUtils2. Each row has a
 * button that passes that entry to the listener. Every entry uses the single item_back_up layout,
 * whatever its contents.
 */
package com.dl.guan.jz.ui.adapter

import android.view.View
import app.common.util.AppUtils2
import app.common.util.MultiTypeDelegate
import app.common.util.ThemeColors
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.BackUpNodeDetailInfo
import unnamed.setAdapterAnimation

class  BackUpDetailAdapter(data: MutableList<BackUpNodeDetailInfo>?):
        BaseDelegateMultiAdapter<BackUpNodeDetailInfo, BaseViewHolder>(data) {

    private var listener: BackUpSelectListener? = null

    init {
        // The animation is set in init, so it applies from the first rows shown.
        setAdapterAnimation(ThemeColors.Animation.getDefault())
        setMultiTypeDelegate(object : MultiTypeDelegate<BackUpNodeDetailInfo>() {
            override fun getItemType(data: List<BackUpNodeDetailInfo>, position: Int): Int {
                // Returns the constant 1, so the data never affects which layout is chosen.
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_back_up)
    }

    override fun convert(holder: BaseViewHolder, item: BackUpNodeDetailInfo) {
        holder.setText(R.id.item_back_up_time_tv, AppUtils2.formatTime(item.createTime))
        // The button handler is set again on each bind, so a recycled row passes the entry it now
        // shows.
        holder.getView<View>(R.id.item_back_up_btn).setOnClickListener {
            listener?.onBackUpNodeSelected(item)
        }

    }

    /**
     * Until this is called, listener stays null and button taps are ignored.
     */
    fun setListener(listener: BackUpSelectListener) {
        this.listener = listener
    }

    interface BackUpSelectListener {
        fun onBackUpNodeSelected(backUpNode: BackUpNodeDetailInfo)
    }

}
