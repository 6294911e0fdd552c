/*
 * Drives a horizontal swipe of the target view: computeDragState clamps the drag offset between
 * minus the view width and zero, the settle methods start OverScroller runs toward either edge,
 * and the threshold checks compare with width times multiplier.
 */
package app.common.util;

import android.view.View;
import android.widget.OverScroller;

/**
 * 滑动页面帮助类
 */
public class EdgeSwipeHelper extends SwipeDragHelper {

    public EdgeSwipeHelper(View viewRoot) {
        super(1, viewRoot);
    }

    @Override
    public void settleFromLeft(OverScroller scroller, int top, int duration) {
        // Runs x from minus the distance back to zero, e.g. top 80 scrolls from -80 to 0.
        scroller.startScroll(-Math.abs(top), 0, Math.abs(top), 0, duration);
    }

    public boolean isPastLeftThreshold(int left) {
        return (left < -getTargetView().getWidth() * getWidthMultiplier());
    }

    public boolean isAtOrPastLeftEdge(int left) {
        int edgeLeft = -getTargetView().getWidth() * getWidthMultiplier();
        // A zero edge, as with zero width or multiplier, never counts as reached.
        return (left <= edgeLeft) && (edgeLeft != 0);
    }

    @Override
    public void settleFromRight(OverScroller scroller, int top, int duration) {
        scroller.startScroll(Math.abs(top), 0, getTargetView().getWidth() - Math.abs(top), 0, duration);
    }

    @Override
    public DragState computeDragState(int top, int direction){
        // Mutates and returns the shared dragState instead of allocating one; e.g. with width 300,
        // top 50 becomes 0 and -400 becomes -300.
        DragState state = dragState;
        state.offset = top;
        state.direction = direction;
        state.atStart = false;
        if (top == 0) {
            state.atStart = true;
        }
        if (top >= 0) { //向右拖动
            state.offset = 0;
        }
        if (state.offset <= -getTargetView().getWidth()) { //向左拖动
            dragState.offset = -getTargetView().getWidth();
        }
        return dragState;
    }

    @Override
    public boolean shouldDismissOnFling(int velocity, float threshold){
        return threshold > getTargetView().getWidth();
    }
}
