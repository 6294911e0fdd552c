package app.common.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Queried per ViewHolder, so each item can allow different drag and swipe directions.
 */
public interface ItemDirectionProvider {
    /**
     * 获取拖拽的方向
     *
     * @param recyclerView 目标RecyclerView
     * @param viewHolder   当前操作的ViewHolder
     */
    int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * 获取滑动的方向
     */
    int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
