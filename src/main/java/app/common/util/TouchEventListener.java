package app.common.util;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Receives raw MotionEvents.
 */
public interface TouchEventListener {

    void onTouch(@NotNull MotionEvent motionEvent);
}
