/*
 * Pairs a layout resource id with a callback that fills one item's view.
 */
package app.common.util;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface ItemBinder<T> {

    @LayoutRes
    int getLayoutId();

    /**
     * Receives the item's index and the total item count along with its data.
     */
    void onBind(View root, T data, int position, int total);
}
