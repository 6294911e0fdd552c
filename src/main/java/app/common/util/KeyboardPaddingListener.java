/*
 * Watches global layout on a window's decor view to detect the soft keyboard and pads a target
 * view so content stays above it. The constructor picks the view to pad and remembers its starting
 * padding; enable sets the soft-input mode and registers the listener once, onGlobalLayout
 * recomputes the keyboard height on each layout pass, and restorePadding and removeLayoutListener
 * undo this. Settings, bar sizes and the keyboard callback all come from the FloatWindowManager
 * passed in.
 */
package app.common.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gyf.immersionbar.BarHide;

public class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public View decorView;
    public View targetView;
    public View paddingTarget;
    public FloatWindowManager barParams;
    public Window window;

    /**
     * Guards against double registration in enable and keeps removeLayoutListener and
     * restorePadding from acting until enable has run.
     */
    public boolean registered;

    public int initPaddingLeft = 0;
    public int initPaddingTop = 0;
    public int initPaddingRight = 0;
    public int initPaddingBottom = 0;

    /**
     * Last measured height; a layout pass giving the same value returns early, and
     * resetKeyboardHeight sets it to 0 so the next nonzero reading is handled.
     */
    public int lastKeyboardHeight;

    public KeyboardPaddingListener(FloatWindowManager barParams) {
        this.barParams = barParams;
        window = barParams.getWindow();
        decorView = window.getDecorView();
        FrameLayout contentView = decorView.findViewById(android.R.id.content);
        // In fragment mode the fragment's root view is padded; otherwise the first child of the
        // content frame, unwrapping a DrawerLayout to its own first child.
        if (barParams.isFragment()) {
            if (barParams.getSupportFragment() != null) {
                targetView = barParams.getSupportFragment().getView();

            } else if (barParams.getFragment() != null) {
                targetView = barParams.getFragment().getView();
            }
        } else {
            targetView = contentView.getChildAt(0);
            if (targetView != null) {
                if (targetView instanceof DrawerLayout) {
                    targetView = ((DrawerLayout) targetView).getChildAt(0);
                }
            }
        }
        if (targetView != null) {
            initPaddingLeft = targetView.getPaddingLeft();
            initPaddingTop = targetView.getPaddingTop();
            initPaddingRight = targetView.getPaddingRight();
            initPaddingBottom = targetView.getPaddingBottom();
        }
        // With no target view the content frame is padded, and padding values then come from
        // barParams instead of the saved initial ones.
        paddingTarget = targetView != null ? targetView : contentView;
    }

    public void removeLayoutListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && registered) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            registered = false;
        }
    }

    @Override
    public void onGlobalLayout() {
        // Does nothing unless keyboard handling is enabled in the bar parameters.
        if (barParams == null || barParams.getBarParams() == null || !barParams.getBarParams().keyboardEnable)
            return;
        BarConfig barConfig = barParams.getBarConfig();
        int keyboardHeightThreshold;
        // The navigation bar size in the current orientation is the height a measurement must
        // exceed to count as a keyboard.
        if (barConfig.isPortrait()) {
            keyboardHeightThreshold = barConfig.getNavigationBarHeight();
        } else {
            keyboardHeightThreshold = barConfig.getNavigationBarWidth();
        }
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // Height hidden below the visible frame: a 2000 px target whose visible frame ends at 1200
        // gives 800.
        int keyboardHeight = paddingTarget.getHeight() - r.bottom;
        if (keyboardHeight == lastKeyboardHeight) {
            //ignoring keyboard state unchanged.
            return;
        }
        lastKeyboardHeight = keyboardHeight;
        // When the content frame fits system windows, only the reported height is adjusted and no
        // padding is set.
        boolean isPopup = FloatWindowManager.checkFitsSystemWindows(window.getDecorView().findViewById(android.R.id.content));
        int bottom = 0;
        boolean keyboardAvailable;
        if (isPopup) {
            keyboardHeight -= keyboardHeightThreshold;
            keyboardAvailable = keyboardHeight > keyboardHeightThreshold;
        } else {
            int left, top, right;
            if (targetView != null) {
                // Include bar heights in the measured keyboard height
                if (barParams.getBarParams().supportActionBar) {
                    keyboardHeight += barParams.getActionBarHeight() + barConfig.getStatusBarHeight();
                }
                if (barParams.getBarParams().fitsStatusBar) {
                    keyboardHeight += barConfig.getStatusBarHeight();
                }
                // Continuing the example with a 100 px threshold and no extra bars, 800 > 100, so
                // the bottom padding becomes 800 plus the saved initial bottom.
                if (keyboardHeight > keyboardHeightThreshold) {
                    keyboardAvailable = true;
                    bottom = keyboardHeight + initPaddingBottom;
                } else {
                    keyboardAvailable = false;
                }
                left = initPaddingLeft;
                top = initPaddingTop;
                right = initPaddingRight;
            } else {
                bottom = barParams.getPaddingBottom();
                // The threshold is subtracted before the test and added back into the padding, so
                // bottom ends as the raw measured height.
                keyboardHeight -= keyboardHeightThreshold;
                if (keyboardHeight > keyboardHeightThreshold) {
                    bottom = keyboardHeight + keyboardHeightThreshold;
                    keyboardAvailable = true;
                } else {
                    keyboardAvailable = false;
                }
                left = barParams.getPaddingLeft();
                top = barParams.getPaddingTop();
                right = barParams.getPaddingRight();
            }
            paddingTarget.setPadding(left, top, right, bottom);
        }
        // Negative heights, as when the visible frame reaches below the target's height, are
        // reported as 0.
        keyboardHeight = keyboardHeight >= 0 ? keyboardHeight : 0;
        if (barParams.getBarParams().keyboardListener != null) {
            barParams.getBarParams().keyboardListener.onKeyboardChange(keyboardAvailable, keyboardHeight);
        }
        // Once the keyboard is gone the bar visibility is reapplied unless the bars are set to
        // show.
        if (!keyboardAvailable && barParams.getBarParams().barHide != BarHide.FLAG_SHOW_BAR) {
            barParams.updateBarHide();
        }
        if (!keyboardAvailable) {
            barParams.onKeyboardHidden();
        }
    }

    /**
     * Registration happens only once however often enable is called, while the soft-input mode is
     * set on every call.
     */
    public void enable(int softInputMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setSoftInputMode(softInputMode);
            if (!registered) {
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                registered = true;
            }
        }
    }

    /**
     * Puts back the padding this listener started from, but only after enable has registered it.
     */
    public void restorePadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && registered) {
            int left, top, right, bottom;
            if (targetView != null) {
                left = initPaddingLeft;
                top = initPaddingTop;
                right = initPaddingRight;
                bottom = initPaddingBottom;
            } else {
                left = barParams.getPaddingLeft();
                top = barParams.getPaddingTop();
                right = barParams.getPaddingRight();
                bottom = barParams.getPaddingBottom();
            }
            paddingTarget.setPadding(left, top, right, bottom);
        }
    }

    public void resetKeyboardHeight() {
        lastKeyboardHeight = 0;
    }

}
