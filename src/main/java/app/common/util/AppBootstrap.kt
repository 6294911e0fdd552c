package app.common.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.dl.guan.jz.R
import com.dl.guan.jz.databinding.DialogLayoutPwdUnlockBinding
import com.dl.guan.jz.db.DbManager

/**
 * Start-up work of the app: default data and the app-lock password, which is asked for each time
 * the app comes to the foreground.
 */
object AppBootstrap {

    private const val KEY_PASSWORD = "app_lock_password"

    private var unlockDialog: Dialog? = null

    /** 应用锁密码，空串表示未设置 */
    var 默认玩法密码: String
        get() = AppSpStore.getString2(KEY_PASSWORD, "") ?: ""
        set(value) = AppSpStore.putString2(KEY_PASSWORD, value)

    fun getPassword(): String = 默认玩法密码

    /** 默认分类和资产类型，只写入空表 */
    fun ensureDefaultTags() {
        DbManager.seedDefaultData()
    }

    /**
     * Shows the unlock dialog over the top activity when a password is set; a dialog already
     * showing over a live activity is kept (one whose activity is finishing, like the splash, is
     * replaced).
     */
    fun start() {
        if (TextUtils.isEmpty(getPassword())) return
        val shown = unlockDialog
        if (shown != null && shown.isShowing && shown.ownerActivity?.isFinishing == false) return
        val activity = ActivityStack.instance.topActivity ?: return
        if (activity.isFinishing) return
        unlockDialog = createUnlockDialog(activity).apply { show() }
    }

    private fun createUnlockDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setOwnerActivity(activity)
        val root = DialogLayoutPwdUnlockBinding.inflate(LayoutInflater.from(activity)).root
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val pwdEt = root.findViewById<EditText>(R.id.pwd_unlock_et)
        val errorView = root.findViewById<View>(R.id.pwd_unlock_next_error_tv)
        root.findViewById<View>(R.id.pwd_unlock_sure).setOnClickListener {
            if (TextUtils.equals(pwdEt.text.toString().trim(), getPassword())) {
                dialog.dismiss()
            } else {
                errorView.visibility = View.VISIBLE
            }
        }
        // Leaving without the password closes every screen of the app.
        root.findViewById<View>(R.id.pwd_unlock_cancel).setOnClickListener {
            dialog.dismiss()
            ActivityStack.instance.finishAll()
        }
        dialog.setContentView(root)
        return dialog
    }
}
