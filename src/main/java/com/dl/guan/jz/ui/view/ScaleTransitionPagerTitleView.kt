/*
 * A MagicIndicator pager title view that restyles one TextView inside its custom content whenever
 * the navigator changes the selected tab. Both callbacks look up the tab's title by index in the
 * list passed at construction, so that list needs an entry for every index the navigator reports.
 */
package com.dl.guan.jz.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.TabTitleBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@SuppressLint("ViewConstructor")
class ScaleTransitionPagerTitleView(context: Context, indicView: View,stringList: MutableList<TabTitleBean>) : CommonPagerTitleView(context) {
    private val titleList: MutableList<TabTitleBean>

    init {
        titleList = stringList
    }
    /**
     * Selected tab gets 17sp bold text in the first color. Deselected tabs get 14sp regular text
     * in the second color. textSize is in sp, so the size follows the user's font scale.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        val tabTitleBean = titleList[index]
        findViewById<TextView>(R.id.magic_indicator_tv).text=tabTitleBean.titleId
        findViewById<TextView>(R.id.magic_indicator_tv).textSize = 17f
        findViewById<TextView>(R.id.magic_indicator_tv).setTypeface(Typeface.DEFAULT_BOLD)
        findViewById<TextView>(R.id.magic_indicator_tv).setTextColor(Color.parseColor("#409483"))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        val tabTitleBean = titleList[index]
        findViewById<TextView>(R.id.magic_indicator_tv).text=tabTitleBean.titleId
        findViewById<TextView>(R.id.magic_indicator_tv).textSize = 14f
        findViewById<TextView>(R.id.magic_indicator_tv).setTypeface(Typeface.DEFAULT)
        findViewById<TextView>(R.id.magic_indicator_tv).setTextColor(Color.parseColor("#605441"))
    }
}
