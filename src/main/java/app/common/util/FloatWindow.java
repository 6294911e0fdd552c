package app.common.util;

import android.content.Context;
import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Entry point of the float windows: with(context) builds one, and the tag names it for isShow and
 * dismiss. Windows are kept in FloatManager by tag.
 */
public final class FloatWindow {

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @NotNull
        public final Builder with(@NotNull Context context) {
            return new Builder(context);
        }
    }

    /**
     * Whether the window with this tag exists and is visible.
     */
    public static boolean isShow(@Nullable String tag) {
        FloatWindowEntry entry = FloatManager.instance.getFloat(tag);
        return entry != null && entry.getConfig().isShow();
    }

    /**
     * Removes the window with this tag; nothing happens when there is none.
     */
    public static void dismiss(@Nullable String tag) {
        FloatManager.instance.toggleShow(tag, false);
    }

    public static final class Builder {
        private final Context context;
        private final FloatConfig config = new FloatConfig();

        public Builder(@NotNull Context context) {
            this.context = context;
        }

        /**
         * The view shown in the window; invokeView, when given, receives it once the window is
         * created.
         */
        @NotNull
        public Builder attach(@NotNull View view, @Nullable ViewConsumer invokeView) {
            config.setLayoutView(view);
            config.setInvokeView(invokeView);
            return this;
        }

        @NotNull
        public Builder setShowPattern(@NotNull ShowPattern showPattern) {
            config.setShowPattern(showPattern);
            return this;
        }

        @NotNull
        public Builder setDragEnable(boolean dragEnable) {
            config.setDragEnable(dragEnable);
            return this;
        }

        @NotNull
        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            config.setWidthMatch(widthMatch);
            config.setHeightMatch(heightMatch);
            return this;
        }

        @NotNull
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            config.setGravity(gravity);
            config.setOffsetPair(new kotlin.Pair<>(offsetX, offsetY));
            return this;
        }

        @NotNull
        public Builder setTag(@Nullable String tag) {
            config.setFloatTag(tag);
            return this;
        }

        @NotNull
        public Builder setCallback(@Nullable ViewTouchCallback callback) {
            config.callbacks = callback;
            return this;
        }

        /**
         * The window holds an EditText: touching one makes the window focusable and opens the
         * keyboard.
         */
        @NotNull
        public Builder hasEditText(boolean hasEditText) {
            config.setHasEditText(hasEditText);
            return this;
        }

        public void show() {
            if (config.getLayoutView() == null) {
                ViewTouchCallback callback = config.getCallbacks();
                if (callback != null) {
                    callback.onCreateResult(false, "No layout view was set.", null);
                }
                return;
            }
            FloatManager.instance.createFloat(context, config);
        }
    }
}
