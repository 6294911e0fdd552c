/*
 * Binds JzSupportBean rows into a multi-type list where each row shows a title, a description and
 * a toggle tied to a per-package setting. The delegate picks each row's view type from the bean's
 * itemType, and only type 1 has a layout registered. On each bind, convert loads the stored
 * setting into the toggle and installs a listener that writes later changes back to AutoJzSettings
 * under the item's packageName.
 */
package com.dl.guan.jz.auto.adapter

import app.common.util.AutoJzSettings
import app.common.util.ItemTypeDelegate
import app.common.util.JzSupportBean
import app.common.util.Placeholder
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.guan.jz.R
import com.dl.guan.jz.ui.view.ToggleButton

class JzSupportAdapter(
    data: MutableList<JzSupportBean>?
) : BaseDelegateMultiAdapter<JzSupportBean, BaseViewHolder>(data), Placeholder {

    init {
        setMultiTypeDelegate(object : ItemTypeDelegate<JzSupportBean>() {
            override fun getItemType(data: List<JzSupportBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_jz_support_app)
        }
    }

    override fun convert(holder: BaseViewHolder, item: JzSupportBean) {
        holder.setText(R.id.item_support_title1, item.title)
        holder.setText(R.id.item_support_title2, item.desc)
        // The state is read from AutoJzSettings on every bind, so a reused row shows the stored
        // setting for this item's package.
        holder.getView<ToggleButton>(R.id.act_auto_jz_notify_tb).apply {
            this.setToggleState(AutoJzSettings.isAutoSupported(item.packageName))
            // A new listener is set on every bind so it captures this item's packageName rather
            // than the one from the row's previous binding.
            setOnStateChangedListener(object : ToggleButton.StateChangedListener {
                override fun onStateChange(toggleState: Boolean): Boolean {
                    AutoJzSettings.setAutoSupported(item.packageName, toggleState)
                    return true
                }
            })
        }
    }
}
