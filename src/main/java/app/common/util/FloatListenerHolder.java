package app.common.util;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every accessor in this file ends in throw null, getListeners included, so each call raises a
 * NullPointerException and never returns a value.
 */
public final class FloatListenerHolder {

    public final class FloatListeners {
        @Nullable
        public final NoArgCallback<FloatWindowHolder> getActionListener() {
            throw null;
        }

        @Nullable
        public final Converter<View, FloatWindowHolder> getViewCallback() {
            throw null;
        }

        @Nullable
        public final Converter<View, FloatWindowHolder> getViewHandler() {
            throw null;
        }

        @Nullable
        public final SuspendBlock<View, MotionEvent, FloatWindowHolder> getTouchListener() {
            throw null;
        }

        @Nullable
        public final SuspendBlock<View, MotionEvent, FloatWindowHolder> getMotionListener() {
            throw null;
        }

        @Nullable
        public final TriFunction<Boolean, String, View, FloatWindowHolder> getCreateResultListener() {
            throw null;
        }

        @Nullable
        public final Converter<View, FloatWindowHolder> getViewListener() {
            throw null;
        }
    }

    @NotNull
    public final FloatListeners getListeners() {
        throw null;
    }
}
