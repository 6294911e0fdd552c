package app.common.util;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Told whether a float window was created: on failure with the reason, on success with its view.
 */
public interface ViewTouchCallback {
    void onCreateResult(boolean success, @Nullable String msg, @Nullable View view);
}
