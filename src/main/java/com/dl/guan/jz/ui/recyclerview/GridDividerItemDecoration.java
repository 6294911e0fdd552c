/*
 * Spaces and paints dividers for a grid RecyclerView. getItemOffsets reads the span count from the
 * layout manager and gets leftover horizontal space from computeEdgeSpace, which may resize items
 * to the square size from computeItemSize. It then splits that space into left and right insets
 * for each item, with top and bottom insets chosen by row. onDraw paints strips of dividerSize
 * below and to the right of each attached child when dividerPaint is set. No constructor exists,
 * so context, dividerSize, includeEdge and the other public fields must be assigned before the
 * first layout.
 */
package com.dl.guan.jz.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public boolean includeEdge;
    public Paint dividerPaint;
    public int topSpacing;
    public int dividerSize;
    public int spanCount;
    public boolean includeBottomEdge;

    /**
     * Each child gets two strips. One is a horizontal strip dividerSize tall, just past its bottom
     * margin and as wide as the child. The other is a vertical strip dividerSize wide, just past
     * its right margin, running from the child's top to dividerSize below its bottom so the strips
     * meet at the corner.
     */
    public final void drawDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
            top = child.getTop();
            bottom = child.getBottom() + dividerSize;
            left = child.getRight() + params.rightMargin;
            right = left + dividerSize;
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Rounds childCount up to whole rows: 7 items in 3 spans gives 3 rows, and position 6 (6/3+1 =
     * 3) is in the last row. Any layout manager other than GridLayoutManager, staggered grids
     * included, gets false.
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //总行数
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            return rowCount == pos / spanCount + 1;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Stored in the field, not just a local, because computeEdgeSpace and computeItemSize read
        // spanCount from the field, so this must run before them.
        spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();

        //屏幕较短边减去所有 item 宽度后的剩余空间
        int edgeSpace = computeEdgeSpace(view);

        int edge = includeEdge ? dividerSize : 0;

        // width is the total inset each item gets and space is the gap between columns. With
        // edgeSpace 300, 3 spans and no edge, width is 100 and space 150, so columns get
        // left/right insets of 0/100, 50/50 and 100/0. Adjacent columns then sum to 150, and no
        // space is left at the outer edges.
        int width = edgeSpace / spanCount;
        int space = spanCount > 1 ? (int) ((edgeSpace - edge * 2) / (spanCount - 1)) : 0;
        int left = edge + ((position % spanCount) * (space - width));
        int right = width - left;
        // Only the first row gets topSpacing, and only when it is positive.
        int top = ((topSpacing > 0 && isFirstRow(parent, position, spanCount, childCount)) ? topSpacing : 0);
        // With includeBottomEdge every item gets a bottom gap; otherwise the last grid row gets
        // none.
        int bottom = includeBottomEdge ? dividerSize : (isLastRow(parent, position, spanCount, childCount) ? 0 : dividerSize);
        outRect.set(left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    /**
     * Uses the shorter screen side as the available width, so the result does not change with
     * orientation. Items with non-fixed sizes (negative layout params such as MATCH_PARENT or
     * WRAP_CONTENT) are forced to a square computeItemSize. With includeEdge, so are items that
     * leave no more than the inner gaps free. In either case the leftover is recomputed from the
     * new width.
     */
    public final int computeEdgeSpace(View v) {
        int itemWidth = v.getLayoutParams().width;
        int itemHeight = v.getLayoutParams().height;
        int space;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            space = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            space = context.getResources().getDisplayMetrics().widthPixels;
        }

        int edgeSpace = space - itemWidth * spanCount;
        if (itemHeight < 0 || itemWidth < 0) {
            //设置每一个item的宽高
            v.getLayoutParams().width = computeItemSize();
            v.getLayoutParams().height = computeItemSize();
            edgeSpace = space - v.getLayoutParams().width * spanCount;
        } else {
            if (includeEdge) {
                if (edgeSpace <= dividerSize * (spanCount - 1)) {
                    //设置每一个item的宽高
                    v.getLayoutParams().width = computeItemSize();
                    v.getLayoutParams().height = computeItemSize();
                    edgeSpace = space - v.getLayoutParams().width * spanCount;
                }
            }
        }
        return edgeSpace;
    }

    /**
     * Divides the shorter screen side, less both edge dividers when includeEdge is set, evenly
     * across spanCount and then subtracts a fixed 40 pixels. For example, 1080 pixels, 3 spans and
     * no edge give 1080/3 - 40 = 320. Any exception, such as division by a zero spanCount, leaves
     * the result at 0.
     */
    public final int computeItemSize() {
        int space = 0;
        try {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels;
            int edge = 0;
            if (includeEdge) {
                edge = dividerSize * 2;
            }
            space = (screenWidth - edge) / spanCount - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return space;
    }

    /**
     * Returns -1 when the layout manager is neither a grid nor a staggered grid.
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Only GridLayoutManager positions 0 to spanCount-1 count as the first row; childCount plays
     * no part.
     */
    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int row = pos / spanCount + 1;
            return row == 1;
        }
        return false;
    }
}
