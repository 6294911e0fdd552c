/*
 * Connects a BaseQuickAdapter to an ItemTouchHelper: the constructor wraps this manager in a
 * DragAndSwipeCallback and an ItemTouchHelper, and attachToRecyclerView hooks that helper onto a
 * list. The event methods turn adapter positions into data indexes by subtracting o〇0〇8o〇(). They
 * reorder or remove entries in the list O〇o8ooOo〇() returns, notify the adapter, and pass events
 * on to the optional listeners. Every swipe-listener call depends on callbacksEnabled;
 * drag-listener calls do not. bindDragView wires a handle view in each row to the long-click
 * listener or the touch listener.
 */
package app.common.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DragSwipeManager {
    public final BaseQuickAdapter<?, ?> adapter;
    @NotNull
    public ItemTouchHelper itemTouchHelper;
    @NotNull
    public DragAndSwipeCallback touchCallback;
    public boolean dragEnabled;
    @Nullable
    public ItemDragListener dragListener;
    @Nullable
    public ItemSwipeListener swipeListener;
    public boolean callbacksEnabled;
    public int dragViewId;
    public boolean longPressDragEnabled;
    @Nullable
    public View.OnTouchListener dragTouchListener;
    @Nullable
    public View.OnLongClickListener longClickListener;

    /**
     * Attaches whichever helper initTouchHelper stored last; a helper that is replaced later is
     * not detached here.
     */
    public final void attachToRecyclerView(@NotNull RecyclerView recyclerView) {
        this.itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * If either index is out of range, the data and the adapter are left as they are, yet the drag
     * listener is still told, using those indexes.
     */
    public void onItemMove(@NotNull RecyclerView.ViewHolder source, @NotNull RecyclerView.ViewHolder target) {
        int from = this.getItemPosition(source);
        int to = this.getItemPosition(target);
        if (this.isValidPosition(from) && this.isValidPosition(to)) {
            // 逐位交换相邻数据，把 from 处的数据移到 to
            int step;
            if (from < to) {
                int index = from;

                // Example: moving from 1 to 4 swaps index 1 with 2, then 2 with 3, then 3 with 4,
                // so the entries in between shift down by one.
                for (step = to; index < step; ++index) {
                    Collections.swap(this.adapter.O〇o8ooOo〇(), index, index + 1);
                }
            } else if (from >= to + 1) {
                step = from;

                while (true) {
                    Collections.swap(this.adapter.O〇o8ooOo〇(), step, step - 1);
                    if (step == to + 1) {
                        break;
                    }

                    --step;
                }
            }

            // notifyItemMoved takes adapter positions, so the raw positions are passed here, not
            // the data indexes used for the swaps.
            this.adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }

        ItemDragListener listener = this.dragListener;
        if (listener != null) {
            listener.onItemDragMoving(source, from, target, to);
        }

    }

    /**
     * Calls the swipe listener's onItemSwipeStart, and does so only when callbacksEnabled is true
     * and a swipe listener is set.
     */
    public void onDragStarted(@NotNull RecyclerView.ViewHolder viewHolder) {
        int position;
        if (this.callbacksEnabled) {
            ItemSwipeListener listener = this.swipeListener;
            if (listener != null) {
                position = this.getItemPosition(viewHolder);
                listener.onItemSwipeStart(viewHolder, position);
            }
        }

    }

    /**
     * Does nothing unless dragging is enabled, dragViewId is nonzero and the row holds a view with
     * that id. The holder is stored as a tag on the handle. Then either longClickListener or
     * dragTouchListener is set on it; a null listener clears any listener already there.
     */
    public final void bindDragView(@NotNull BaseViewHolder holder) {
        if (this.dragEnabled && this.hasDragViewId()) {
            View dragView = holder.itemView.findViewById(this.dragViewId);
            if (dragView == null) {
                return;
            }

            dragView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
            if (this.isLongPressDragEnabled()) {
                View.OnLongClickListener longClick = this.longClickListener;
                dragView.setOnLongClickListener(longClick);
            } else {
                View.OnTouchListener touch = this.dragTouchListener;
                dragView.setOnTouchListener(touch);
            }
        }

    }

    public void onDragEnded(@NotNull RecyclerView.ViewHolder viewHolder) {
        int position;
        if (this.callbacksEnabled) {
            ItemSwipeListener listener = this.swipeListener;
            if (listener != null) {
                position = this.getItemPosition(viewHolder);
                listener.onItemSwipeEnd(viewHolder, position);
            }
        }

    }

    /**
     * canvas and viewHolder may be null and are passed through unchanged.
     */
    public void onChildDraw(@Nullable Canvas canvas, @Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        if (this.callbacksEnabled) {
            ItemSwipeListener listener = this.swipeListener;
            if (listener != null) {
                listener.onItemSwipeDraw(canvas, viewHolder, dX, dY, isCurrentlyActive);
            }
        }

    }

    public final void setDragEnabled(boolean value) {
        this.dragEnabled = value;
    }

    /**
     * Removes the entry at the data index, then notifies the adapter with the adapter position. An
     * out-of-range index changes nothing and tells no listener.
     */
    public void onItemSwiped(@NotNull RecyclerView.ViewHolder viewHolder) {
        int position = this.getItemPosition(viewHolder);
        if (this.isValidPosition(position)) {
            this.adapter.O〇o8ooOo〇().remove(position);
            this.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
            if (this.callbacksEnabled) {
                ItemSwipeListener listener = this.swipeListener;
                if (listener != null) {
                    listener.onItemSwiped(viewHolder, position);
                }
            }
        }

    }

    /**
     * Calls the drag listener's onItemDragStart; callbacksEnabled has no effect on this call.
     */
    public void onSwipeStarted(@NotNull RecyclerView.ViewHolder viewHolder) {
        ItemDragListener listener = this.dragListener;
        if (listener != null) {
            listener.onItemDragStart(viewHolder, this.getItemPosition(viewHolder));
        }

    }

    public void onSwipeEnded(@NotNull RecyclerView.ViewHolder viewHolder) {
        ItemDragListener listener = this.dragListener;
        if (listener != null) {
            listener.onItemDragEnd(viewHolder, this.getItemPosition(viewHolder));
        }

    }

    public void setDragListener(@Nullable ItemDragListener listener) {
        this.dragListener = listener;
    }

    public final boolean isDragEnabled() {
        return this.dragEnabled;
    }

    /**
     * 0 stands for no handle view, and bindDragView skips binding in that case.
     */
    public boolean hasDragViewId() {
        return this.dragViewId != 0;
    }

    // 适配器位置转换为数据列表中的位置
    public final int getItemPosition(@NotNull RecyclerView.ViewHolder viewHolder) {
        // Example: adapter position 3 with o〇0〇8o〇() returning 1 gives index 2.
        return viewHolder.getAdapterPosition() - this.adapter.o〇0〇8o〇();
    }

    public final boolean isValidPosition(int position) {
        // For a list of size 5 this accepts 0 to 4.
        return position >= 0 && position < this.adapter.O〇o8ooOo〇().size();
    }

    /**
     * Runs from the constructor, so touchCallback and itemTouchHelper are set before any other
     * method is called. Calling it again replaces both.
     */
    public final void initTouchHelper() {
        this.touchCallback = new DragAndSwipeCallback(this);
        ItemTouchHelper helper = new ItemTouchHelper(this.touchCallback);
        this.itemTouchHelper = helper;
    }

    public boolean isLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    public final boolean isCallbacksEnabled() {
        return this.callbacksEnabled;
    }

    /**
     * longPressDragEnabled starts true. dragEnabled and callbacksEnabled start false and
     * dragViewId starts at 0, so bindDragView does nothing until these are set.
     */
    public DragSwipeManager(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
        this.initTouchHelper();
        this.longPressDragEnabled = true;
    }
}
