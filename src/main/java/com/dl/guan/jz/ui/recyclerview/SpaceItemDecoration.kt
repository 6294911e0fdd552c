/*
 * Applies the same spacing rules as the mutable-field variant, but the gaps are fixed at
 * construction and firstNeedTop defaults to true. In vertical lists every item gets leftRight on
 * both sides and topBottom above, and only the last item also gets topBottom below. In horizontal
 * lists every item gets topBottom above and below, and each item except the last gets leftRight on
 * its right.
 */
package com.dl.guan.jz.ui.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    val leftRight: Int,
    val topBottom: Int,
    val firstNeedTop:Boolean = true
) : RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // With itemCount 10, only position 9 gets a bottom gap; the other items are separated
            // by the next item's top gap.
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = topBottom
            }
            //不需要第一个向上边的间隔
            if (!firstNeedTop) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0
                } else  {
                    outRect.top = topBottom
                }
            } else {
                outRect.top = topBottom
            }
            outRect.right = leftRight
            outRect.left = leftRight
        } else {
            if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                outRect.right = leftRight
            }
            outRect.top = topBottom
            outRect.left = 0
            outRect.bottom = topBottom
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
