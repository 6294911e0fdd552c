/*
 * A modal dialog where the user enters a password twice. Construction inflates the layout, binds
 * the views and attaches the listeners. Every edit in either field hides the mismatch message and
 * recolors the confirm button. On confirm, matching trimmed entries store the first one in
 * AppBootstrap.默认玩法密码, post LoginStateCodes.STATE_CODE_SECOND to
 * GlobalMgr.eventViewModel.eventData and close the dialog; otherwise the error view appears.
 */
package app.common.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.dl.guan.jz.R
import com.dl.guan.jz.mgr.GlobalMgr

class PwdSetDialog(context: Context) : Dialog(context) {

    companion object {

        /**
         * Builds the dialog and shows it at once; the views are ready before show because the init
         * block has already run initView.
         */
        fun create(context: Context): PwdSetDialog {
            val dialog = PwdSetDialog(context)
            dialog.show()

            return dialog
        }
    }

    private lateinit var view: View
    private lateinit var pwdFirstEt: EditText
    private lateinit var pwdSecondEt: EditText
    private lateinit var errorView: View
    private lateinit var sureBtn: View

    /**
     * Runs during construction, so every lateinit field is assigned before any listener can read
     * it.
     */
    init {
        initView(context)
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        pwdFirstEt = view.findViewById(R.id.pwd_set_first)
        pwdSecondEt = view.findViewById(R.id.pwd_set_second)
        errorView = view.findViewById(R.id.pwd_set_error_view)
        sureBtn = view.findViewById(R.id.dialog_common_pwd_set_btn)
    }

    private fun bindListeners() {
        view.findViewById<View>(R.id.dialog_common_pwd_cancel_btn).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.dialog_common_pwd_set_btn).setOnClickListener {
            submit()
        }

        pwdFirstEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a mismatch message left by an earlier submit.
                errorView.visibility = View.GONE
                updateSureButton()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        pwdSecondEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                errorView.visibility = View.GONE
                updateSureButton()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    /**
     * The comparison uses trimmed text, so "ab " and "ab" count as equal. The button gets the
     * right background only when the first entry is non-empty and matches the second, and the gray
     * one otherwise. Only the background changes; the click listener stays active either way.
     */
    private fun updateSureButton() {
        val pwdFirst = pwdFirstEt.text.toString().trim()
        val pwdSecond = pwdSecondEt.text.toString().trim()
        sureBtn.setBackgroundResource(
            if (pwdFirst.isNotEmpty() && TextUtils.equals(pwdFirst, pwdSecond)) {
                R.drawable.shape_dialog_common_tips_right_bg
            } else {
                R.drawable.shape_dialog_common_tips_gray_bg
            }
        )
    }

    @SuppressLint("StringFormatMatches")
    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pwd_set, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))

        // bindViews must run before bindListeners, which reads pwdFirstEt, pwdSecondEt and
        // errorView; the reverse order would throw on an uninitialized lateinit field.
        bindViews()
        bindListeners()

        setContentView(view)
    }

    private fun submit() {
        val pwdFirst = pwdFirstEt.text.toString().trim()
        val pwdSecond = pwdSecondEt.text.toString().trim()

        if (TextUtils.equals(pwdFirst, pwdSecond)) {
            // 设置成功

            GlobalMgr.eventViewModel.eventData.value = LoginStateCodes.STATE_CODE_SECOND
            AppBootstrap.默认玩法密码 = pwdFirst

            dismiss()
        } else {
            // The dialog stays open so either field can be corrected; the next edit hides this
            // message again.
            errorView.visibility = View.VISIBLE
        }
    }

}
