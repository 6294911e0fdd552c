/*
 * Callback for a RecyclerView item click, given the clicked view holder and its position.
 */
package app.common.util;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
}
