/*
 * Groups the optional Kotlin callbacks a floating window can carry and exposes them through
 * getListeners, which FloatManager reads when a tag clash is reported.
 */
package app.common.util;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatListenerHolder {

    /**
     * An inner, non-static class, so each FloatListeners instance belongs to an enclosing
     * FloatListenerHolder.
     */
    public final class FloatListeners {
        @Nullable
        public final Function0<Unit> getActionListener() {
            throw null;
        }

        @Nullable
        public final Function1<View, Unit> getViewCallback() {
            throw null;
        }

        @Nullable
        public final Function1<View, Unit> getViewHandler() {
            throw null;
        }

        /**
         * The touch and motion callbacks take the View and its MotionEvent, while the view
         * callbacks take only the View.
         */
        @Nullable
        public final Function2<View, MotionEvent, Unit> getTouchListener() {
            throw null;
        }

        @Nullable
        public final Function2<View, MotionEvent, Unit> getMotionListener() {
            throw null;
        }

        /**
         * The arguments follow ViewTouchCallback.onCreateResult as FloatManager calls it: a
         * success flag, a message, and the View, which FloatManager passes as null on a tag clash.
         */
        @Nullable
        public final Function3<Boolean, String, View, Unit> getCreateResultListener() {
            throw null;
        }

        @Nullable
        public final Function1<View, Unit> getViewListener() {
            throw null;
        }
    }

    @NotNull
    public final FloatListeners getListeners() {
        throw null;
    }
}
