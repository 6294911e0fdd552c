/*
 * Handles a horizontal swipe by working out animation ranges and edge tests from the view's width
 * and the inherited drag ratio. The scroll-back methods animate the OverScroller to an edge: left
 * to x = 0, right to x = width. computeDrag fills the shared inherited dragState and returns that
 * same object each time.
 */
package app.common.util;

import android.view.View;
import android.widget.OverScroller;

public class ScrollBackHandler extends SwipeDragHelper {

    public ScrollBackHandler(View view) {
        super(-1, view);
    }

    @Override
    public void scrollBackLeft(OverScroller scroller, int toX, int duration) {
        // Starts at -|toX| and moves by |toX|, so it ends at 0. For toX = 120 it runs from -120 to
        // 0.
        scroller.startScroll(-Math.abs(toX), 0, Math.abs(toX), 0, duration);
    }

    public boolean isPastLeftEdge(int x) {
        return  x > getDragRatio() * -getView().getWidth();
    }

    public boolean isPastRightEdge(int x) {
        int mEdgeRight = getDragRatio() * -getView().getWidth();
        // When the edge works out to 0, the result is always false.
        return !(x < mEdgeRight || mEdgeRight == 0);
    }

    @Override
    public void scrollBackRight(OverScroller scroller, int toX, int duration) {
        // Starts at |toX| and moves by width - |toX|, so it ends at the full width.
        scroller.startScroll(Math.abs(toX), 0, getView().getWidth() - Math.abs(toX), 0, duration);
    }

    @Override
    public DragState computeDrag(int currentLeft, int duration) {
        dragState.offset = currentLeft;
        dragState.duration = duration;
        dragState.atOrigin = false;
        // atOrigin is tested on the raw value, before it is clamped.
        if (currentLeft == 0) dragState.atOrigin = true;
        // offset is clamped to 0 to width. With width 300, -50 gives 0 and 400 gives 300.
        if (dragState.offset < 0) {
            dragState.offset = 0;
        }
        if (dragState.offset > getView().getWidth()) {
            dragState.offset = getView().getWidth();
        }
        return dragState;
    }

    @Override
    public boolean isOverThreshold(int initialLeft, float finalLeft) {
        // True only when the drag has moved left by more than one full view width.
        return finalLeft < initialLeft - getView().getWidth();
    }
}
