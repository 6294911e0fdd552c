/*
 * Switches a tagged floating window between focusable and non-focusable so an EditText inside it
 * can use the soft keyboard. attachTouchHandler calls focusAndShowKeyboard on each touch-down.
 * That removes FLAG_NOT_FOCUSABLE from the window and then asks the input method to show the
 * keyboard 100 ms later on the main thread. setWindowNotFocusable puts the non-focusable flag back
 * for the same tag.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @className: InputHelper
 * @packageName: app.common.util
 */
public final class InputHelper {

    @NotNull
    public static final InputHelper INSTANCE = new InputHelper();

    @JvmStatic
    @JvmOverloads
    @Nullable
    public static final Unit setWindowNotFocusable(@Nullable String tag) {
        // The tag is looked up in FloatManager; if no floating window matches, nothing is changed
        // and null is returned instead of Unit.INSTANCE.
        FloatWindowEntry floatWindow = FloatManager.instance.getFloat(tag);
        if (floatWindow != null) {
            // Assigning flags replaces every other flag on the window's layout params, not just
            // these two.
            floatWindow.getLayoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            floatWindow.getWindowManager().updateViewLayout(floatWindow.getView(), floatWindow.getLayoutParams());
            return Unit.INSTANCE;
        }
        return null;
    }

    @JvmStatic
    @JvmOverloads
    public static final void focusAndShowKeyboard(@NotNull final EditText editText, @Nullable final String str) {
        FloatWindowEntry floatWindow = FloatManager.instance.getFloat(str);
        if (floatWindow != null) {
            // Leaving out FLAG_NOT_FOCUSABLE lets the window take focus. FLAG_NOT_TOUCH_MODAL
            // still sends touches outside the window to the windows behind it.
            floatWindow.getLayoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            floatWindow.getWindowManager().updateViewLayout(floatWindow.getView(), floatWindow.getLayoutParams());
        }
        // The keyboard request is posted 100 ms later on the main looper rather than issued right
        // after updateViewLayout. It is skipped when the input method service lookup returns null.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }, 100L);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void attachTouchHandler(@NotNull final EditText editText, @Nullable final String str) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Both branches return false, so the EditText still receives the touch and handles
                // it as usual, for example by placing the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputHelper.focusAndShowKeyboard(editText, str);
                    return false;
                }
                return false;
            }
        });
    }
}
