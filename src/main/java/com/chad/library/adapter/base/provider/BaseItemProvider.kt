/*
 * Base class for a renderer of one item type in a list adapter. A subclass supplies a layout id
 * and fills views in convert. onCreateViewHolder inflates that layout into a BaseViewHolder. The
 * other hooks, for payload updates, clicks, attach, creation and binding, do nothing by default,
 * and the long-click ones return false. Two id lists record which child views take clicks or long
 * clicks.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.common.util.inflateItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("DEPRECATION")
abstract class BaseItemProvider<T> {
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    fun setContext(context: Context){
    }

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored here, so every holder this provider makes uses the one layout from
        // getItemLayoutId.
        return BaseViewHolder(parent.inflateItemView(getItemLayoutId()))
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean { return false }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean { return false }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewHolderCreated(viewHolder: BaseViewHolder){}

    open fun onItemBound(viewHolder: BaseViewHolder, position: Int){}

    /**
     * The list is created on first access with no locking (LazyThreadSafetyMode.NONE), so touch it
     * from one thread only. getClickViewIds returns this same mutable list, so ids added through
     * it are seen by every later reader.
     */
    val clickViewIdList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    val longClickViewIdList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    fun getClickViewIds(): ArrayList<Int> = clickViewIdList

    fun getLongClickViewIds(): ArrayList<Int> = longClickViewIdList
}
