/*
 * Drives RecyclerView drag and swipe through ItemTouchHelper. Moves and swipes are handed to an
 * ItemMoveListener, and selection changes to an ItemClickListener. Both swipe and long-press drag
 * start disabled, because their boolean fields default to false, until the setters are called.
 * Directions come from an ItemDirectionProvider when one is set, and otherwise from the layout
 * manager's type and orientation. During a swipe, the item fades in proportion to how far it has
 * moved.
 */
package app.common.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class TouchCallback extends ItemTouchHelper.Callback {
    public ItemMoveListener moveListener;
    public ItemClickListener stateListener;
    public boolean swipeEnabled;
    public boolean longPressDragEnabled;
    public ItemDirectionProvider movementFlagProvider;

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The idle state reaches the listener only from here, because onSelectedChanged filters
        // idle out.
        if (stateListener != null) {
            stateListener.onItemClick(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        // A provider, when set, replaces every layout-based default below.
        if (movementFlagProvider != null) {
            return makeMovementFlags(movementFlagProvider.getSwipeDirs(recyclerView, viewHolder), movementFlagProvider.getDragDirs(recyclerView, viewHolder));
        }
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids would take the list branch; this is also why the cast to LinearLayoutManager
        // works.
        if (layoutManager instanceof GridLayoutManager) { // 网格布局四个方向都可拖动
            if (((LinearLayoutManager) layoutManager).getOrientation() == GridLayoutManager.HORIZONTAL) { // 横向布局只能上下滑动
                // makeMovementFlags takes drag flags first and swipe flags second: a horizontal
                // grid drags in all four directions and swipes up or down.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else { // 竖向布局只能左右滑动
                // A vertical grid drags in all four directions and swipes left or right.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else if (layoutManager instanceof LinearLayoutManager) { // 列表布局
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) { // 横向只响应左右拖动，删除只支持上下滑动
                // A horizontal list drags left or right and swipes up or down; a vertical list,
                // below, is the reverse.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else { // 竖向只响应上下方向，删除只支持左右滑动
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }
        // Any other layout manager, or none at all, gets zero flags, so no drag or swipe can
        // start.
        return makeMovementFlags(0, 0); // 默认都不响应
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
        if (moveListener != null) {
            // With no move listener this returns false, so ItemTouchHelper treats every move as
            // rejected.
            return moveListener.onMove(source, target);
        }
        return false;
    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder,  int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (stateListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            stateListener.onItemClick(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int swipeDir) {
        // The swipe direction is not passed on; the listener receives only the view holder.
        if (moveListener != null) {
            moveListener.onSwiped(viewHolder);
        }
    }

    public void setMoveListener(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setMovementFlagProvider(ItemDirectionProvider movementFlagProvider) {
        this.movementFlagProvider = movementFlagProvider;
    }

    public void setStateListener(ItemClickListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Example: in a vertical list with a 400 px wide item, dX = 100 gives alpha 1 - 100/400 =
        // 0.75. Grids take this path too, because they are LinearLayoutManagers.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) { // 滑动时随偏移量渐隐
            float alpha = 1;
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    alpha = 1- Math.abs(dX) / viewHolder.itemView.getWidth();
                } else if (orientation == LinearLayoutManager.HORIZONTAL) {
                    alpha = 1- Math.abs(dY) / viewHolder.itemView.getHeight();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // super still applies the translation for every action state, including drag.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
