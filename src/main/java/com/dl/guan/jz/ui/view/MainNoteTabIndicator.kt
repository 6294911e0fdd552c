package com.dl.guan.jz.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The mark under the selected tab of the record pages: a short rounded bar in the selected title's
 * colour, centred under the title's content. While the pager is swiped it slides between the two
 * titles in step with the page offset.
 */
@SuppressLint("ViewConstructor")
class MainNoteTabIndicator(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#409483")
    }
    private val lineWidth = dp(16f)
    private val lineHeight = dp(3f)
    private val yOffset = dp(2f)
    private val lineRect = RectF()

    private var positionDataList: List<PositionData> = emptyList()
    private var currentPosition = 0
    private var currentOffset = 0f

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        if (lineRect.isEmpty) return
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition = position
        currentOffset = positionOffset
        updateLine()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
        updateLine()
    }

    /** Places the bar for the last scroll position, once the titles' positions are known. */
    private fun updateLine() {
        if (positionDataList.isEmpty()) return
        val last = positionDataList.size - 1
        val current = positionDataList[currentPosition.coerceIn(0, last)]
        val next = positionDataList[(currentPosition + 1).coerceIn(0, last)]
        val currentCenter = (current.mContentLeft + current.mContentRight) / 2f
        val nextCenter = (next.mContentLeft + next.mContentRight) / 2f
        val center = currentCenter + (nextCenter - currentCenter) * currentOffset
        val bottom = height - yOffset
        lineRect.set(center - lineWidth / 2, bottom - lineHeight, center + lineWidth / 2, bottom)
        invalidate()
    }
}
