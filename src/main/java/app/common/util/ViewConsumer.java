/*
 * Single-method callback that receives a View to act on.
 */
package app.common.util;

import android.view.View;

public interface ViewConsumer {
    void accept(View view);
}
