/*
 * Shows a bold budget message built from the absolute value of the given number, then hides itself
 * three seconds later. The layout is inflated hidden. Each call sets the text, shows the view and
 * restarts the single hide timer, so repeated calls extend the display instead of stacking timers.
 */
package com.dl.guan.jz.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.util.AmountFormatter
import com.dl.guan.jz.R
import kotlin.math.abs

class BudgetTipsView(private val context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var tipsTv: TextView

    /**
     * One shared instance, so removeCallbacks can cancel the pending hide before a new one is
     * posted.
     */
    private val hideTipsRunnable = Runnable { visibility = View.GONE }

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_yusuan_chaoshu_tips_view, this, false)
        tipsTv = view.findViewById(R.id.budget_tips_tv)
        visibility = View.GONE
        addView(view)
    }

    fun showBudgetTips(moneyDivBudget: Float) {

        // Because of abs, -12.5 and 12.5 produce the same message.
        tipsTv.text = Html.fromHtml(
            "<b>" + String.format(
                context.getString(
                    R.string.budget_tips_content,
                    AmountFormatter.format(abs(moneyDivBudget))
                ) + "</b>"
            )
        )
        visibility = View.VISIBLE

        // Hide the tips again after three seconds
        tipsTv.removeCallbacks(hideTipsRunnable)
        tipsTv.postDelayed(hideTipsRunnable, 3000)
    }
}
