/*
 * Callback that receives the clicked view and its position index.
 */
package app.common.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view,int position);
}
