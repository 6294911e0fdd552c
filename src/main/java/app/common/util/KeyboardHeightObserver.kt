package app.common.util

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Tells an activity when the soft keyboard opens and closes (through utilcode's
 * KeyboardUtils.registerSoftInputChangedListener, which reports the keyboard height on each
 * change; 0 means closed).
 */
object KeyboardHeightObserver {

    interface KeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyHeight: Int)
    }

    fun attach(activity: Activity, listener: KeyboardListener) {
        KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            if (height > 0) {
                listener.onKeyboardShown(height)
            } else {
                listener.onKeyboardHidden(height)
            }
        }
    }
}
