/*
 * Extensions that hide the soft keyboard and show or close the loading dialog through
 * DialogManager, doing nothing when the Activity is null or finishing.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 隐藏软键盘
 */
fun Activity?.hideKeyboard() {
    this?.run {
        val view = currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * Activity 未结束时显示加载框
 */
fun AppCompatActivity.showLoadingExt(message: String) {
    if (!isFinishing) {
        DialogManager.getInstance().showDialog(this, true, message)
    }
}

fun Fragment.showLoadingExt(message: String) {
    // Uses the host Activity, so a Fragment whose activity is null shows nothing.
    activity?.run {
        if (!isFinishing) {
            DialogManager.getInstance().showDialog(this, true, message)
        }
    }
}

fun dismissLoading() {
    DialogManager.getInstance().dismissDialog()
}
