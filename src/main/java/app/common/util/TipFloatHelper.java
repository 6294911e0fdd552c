/*
 * Supplies FloatWindow builders through the shared Factory instance, using the application
 * context. Each attaches the given view as a full-screen, non-draggable window with bottom
 * gravity, shown with ShowPattern.BACKGROUND and tagged for lookup.
 */
package app.common.util;

import android.view.Gravity;
import android.view.View;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.lzf.easyfloat.enums.ShowPattern;

import org.jetbrains.annotations.NotNull;

public final class TipFloatHelper {

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final FloatWindow.Builder create(@NotNull View view, @NotNull String tag) {
            FloatWindow.Builder builder = FloatWindow.Companion.with(GlobalMgr.INSTANCE.getContext());
            builder.attach(view, null);
            builder.setShowPattern(ShowPattern.BACKGROUND);
            builder.setDragEnable(false);
            builder.setMatchParent(true, true);
            builder.setGravity(Gravity.BOTTOM, 0, 0);
            builder.setTag(tag);
            builder.setCallback(null);
            // Only configures the builder; nothing here displays the window, so the caller must
            // still show it.
            return builder;
        }
    }

    @NotNull
    public static final Factory INSTANCE = new Factory();
}
