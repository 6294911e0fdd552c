/*
 * Dialog that asks for the current password before allowing a change. The next button compares the
 * trimmed input with AppBootstrap.getPassword(). On a match it opens PwdSetDialog and closes
 * itself. The companion show creates and displays it in one call.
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

class PwdChangeDialog(private val fContext: Context) : Dialog(fContext) {

    private lateinit var view: View
    private lateinit var pwdEt: EditText
    private lateinit var errorView: View


    init {
        // Runs during construction, so the lateinit fields are set before any listener can fire.
        init(context)
    }


    /**
     * 绑定所有的ui控件
     */
    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        pwdEt = view.findViewById(R.id.pwd_change_et)
        errorView = view.findViewById(R.id.pwd_change_next_error_tv)
    }

    @SuppressLint("StringFormatMatches")
    private fun init(context: Context) {
        //获取视图对象
        val saveView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pwd_change, null)
        // view must be assigned before bindViews and setListeners, which both read it. bindViews
        // must also come before setListeners, because the listeners use pwdEt and errorView, and
        // an unset lateinit would throw.
        view = saveView
        //设置背景颜色
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        //绑定控件
        bindViews()
        //设置各种监听
        setListeners()
        //设置内容视图
        setContentView(saveView)
    }

    private fun setListeners() {
        view.findViewById<View>(R.id.dialog_pwd_change_close_iv).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.pwd_change_next_btn).setOnClickListener {
            verifyPassword()
        }

        pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the error message shown after a failed check.
                errorView.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * 密码校验
     */
    private fun verifyPassword() {
        val inputPwd = pwdEt.text.toString().trim()
        val token = AppBootstrap.getPassword()
        // Input that was empty or only whitespace stops here with a tip and leaves the error view
        // unchanged.
        if (TextUtils.isEmpty(inputPwd)) {
            ToastUtils2.showFailTips("你还没有输入密码哦~")
            return
        }

        // TextUtils.equals accepts null, so a null stored password never matches the non-empty
        // input.
        if (TextUtils.equals(token, inputPwd)) {
            PwdSetDialog.create(fContext)
            dismiss()
        } else {
            errorView.visibility = View.VISIBLE
            ToastUtils2.showFailTips("检验失败")
        }
    }

    companion object {

        fun show(context: Context): PwdChangeDialog {
            val dialog = PwdChangeDialog(context)
            dialog.show()
            return dialog
        }
    }
}
