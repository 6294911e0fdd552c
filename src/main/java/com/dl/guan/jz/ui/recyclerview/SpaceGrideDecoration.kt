/*
 * Sets spacing around RecyclerView items and requires the layout manager to be a
 * LinearLayoutManager, reading the three mutable fields on every layout pass. Vertical lists get
 * side gaps and top gaps, plus a bottom gap on the last item. Horizontal lists get top and bottom
 * gaps and a right gap between items.
 */
package com.dl.guan.jz.ui.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceGrideDecoration :RecyclerView.ItemDecoration() {
    var leftRight = 0
    var topBottom = 0
    /**
     * When false, the item at adapter position 0 in a vertical list gets no top gap, so the first
     * row starts flush with the list.
     */
    var firstNeedTop:Boolean = false
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == RecyclerView.VERTICAL){
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = topBottom
            }
            if (!firstNeedTop) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0
                }else
                {
                    outRect.top = topBottom
                }

            }
            else{
                outRect.top = topBottom
            }
            outRect.right = leftRight
            outRect.left = leftRight
        }else{
            // In a horizontal list with 5 items, positions 0 to 3 get a right gap and position 4
            // gets none, so 4 gaps separate the items and nothing trails the end.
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
