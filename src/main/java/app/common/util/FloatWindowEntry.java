/*
 * Builds and owns one float window. createWindow turns the FloatConfig into
 * WindowManager.LayoutParams, adds the config's layout view, marks the config shown and reports
 * the outcome to the config's callbacks and the caller's CreateCallback. remove takes the view
 * out, clears the shown flag and drops the entry from FloatManager by tag. The config is the
 * shared state: FloatWindow.isShow reads its show flag, which createWindow, setVisibility and
 * remove update. windowManager and layoutParams are set only in createWindow, so their getters
 * return null before it runs.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.lzf.easyfloat.enums.ShowPattern;

import org.jetbrains.annotations.NotNull;

/**
 * One float window: adds the config's view to the WindowManager and removes it again.
 */
public final class FloatWindowEntry {

    public interface CreateCallback {
        void onCreated(boolean result);
    }

    @NotNull
    private final Context context;
    @NotNull
    private final FloatConfig config;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    public FloatWindowEntry(@NotNull Context context, @NotNull FloatConfig config) {
        this.context = context;
        this.config = config;
    }

    public void createWindow(@NotNull CreateCallback callback) {
        View view = config.getLayoutView();
        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // A CURRENT_ACTIVITY window is a panel on the activity's own window token; any other
            // pattern, or a non-Activity context, becomes a system overlay, using
            // TYPE_APPLICATION_OVERLAY from Android O on, where apps may no longer use TYPE_PHONE.
            if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY && context instanceof Activity) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                layoutParams.token = ((Activity) context).getWindow().getDecorView().getWindowToken();
            } else {
                layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            // NOT_TOUCH_MODAL lets touches outside the window reach what is below; NOT_FOCUSABLE
            // keeps key input away from the window, which is why EditTexts need the touch handler
            // attached below; LAYOUT_NO_LIMITS lets offsets push it past the screen edge.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            layoutParams.width = config.isWidthMatch() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = config.isHeightMatch() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            // Gravity 0 counts as unset and falls back to top-start, so offsets (20, 100) place
            // the view 20 px right of and 100 px below the top-left corner.
            layoutParams.gravity = config.getGravity() != 0 ? config.getGravity() : Gravity.START | Gravity.TOP;
            layoutParams.x = config.getOffsetPair().getFirst();
            layoutParams.y = config.getOffsetPair().getSecond();
            windowManager.addView(view, layoutParams);
        } catch (Exception e) {
            DevLog.logDebugWithTag("EasyFloat", "float window not created: " + e.getMessage());
            ViewTouchCallback callbacks = config.getCallbacks();
            if (callbacks != null) {
                callbacks.onCreateResult(false, String.valueOf(e.getMessage()), null);
            }
            callback.onCreated(false);
            return;
        }
        // Touch handlers are attached only after addView succeeds, walking the whole view tree.
        if (config.getHasEditTextFlag()) {
            attachEditTexts(view);
        }
        // The flag is set before invokeView and the callbacks run, so they already see the window
        // as shown.
        config.setShow(true);
        if (config.getInvokeView() != null) {
            config.getInvokeView().accept(view);
        }
        ViewTouchCallback callbacks = config.getCallbacks();
        if (callbacks != null) {
            callbacks.onCreateResult(true, null, view);
        }
        callback.onCreated(true);
    }

    private void attachEditTexts(View view) {
        if (view instanceof EditText) {
            InputHelper.INSTANCE.attachTouchHandler((EditText) view, config.getFloatTag());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachEditTexts(group.getChildAt(i));
            }
        }
    }

    @NotNull
    public FloatConfig getConfig() {
        return config;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public View getView() {
        return config.getLayoutView();
    }

    /**
     * View.VISIBLE or View.GONE; isShow follows it.
     */
    public void setVisibility(int visibility, boolean anim) {
        View view = getView();
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
        // Any value other than VISIBLE, INVISIBLE included, counts as not shown.
        config.setShow(visibility == View.VISIBLE);
    }

    /**
     * Removes the window at once.
     */
    public void toggle(boolean force) {
        remove();
    }

    /**
     * Removes the window; there is no exit animation.
     */
    public void toggleWithoutAnim() {
        remove();
    }

    public void remove() {
        // A failed removeView, including the null windowManager before createWindow ran, is only
        // logged; the flag and the FloatManager entry are cleared either way.
        try {
            windowManager.removeView(getView());
        } catch (Exception e) {
            DevLog.logDebugWithTag("EasyFloat", "float window not removed: " + e.getMessage());
        }
        config.setShow(false);
        FloatManager.instance.removeFloat(config.getFloatTag());
    }
}
