/*
 * Collects one number from the user in a dialog and hands it to a listener. Construction inflates
 * the layout, wires the cancel and confirm buttons and sets the content view. Confirm checks the
 * trimmed text, and only valid input calls the listener and dismisses the dialog.
 */
package app.common.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.dl.guan.jz.R

class BudgetSetDialog(
    ctx: Context,
    private val initialValue: Float,
    val listener: OnBudgetSetListener
) : Dialog(ctx) {

    /**
     * Runs at construction, so rootView and editText are assigned before any caller can reach
     * them; initialValue is already set because constructor properties initialize first.
     */
    init {
        inflateView(context)
    }

    lateinit var rootView: View
    lateinit var editText: EditText

    @SuppressLint("StringFormatMatches")
    fun inflateView(context: Context) {
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(R.layout.dialog_layout_budget_set, null)

        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))


        // Must follow the inflate above, since setupListeners looks up its views in rootView.
        setupListeners()

        setContentView(rootView)
    }

    @SuppressLint("SetTextI18n")
    fun setupListeners() {
        rootView.findViewById<View>(R.id.budget_set_cancel).setOnClickListener(View.OnClickListener { view: View? -> this.dismiss() })

        editText = rootView.findViewById<EditText>(R.id.budget_set_et)
        editText.setHint("请输入资产余额")
        // Zero leaves the field empty so the hint shows; 12.5f would prefill "12.5".
        if (initialValue != 0f) {
            editText.setText(initialValue.toString())
        }
        editText.requestFocus()

        //点击确定
        rootView.findViewById<View?>(R.id.budget_set_sure).setOnClickListener(View.OnClickListener { view: View? ->
            val s: String = editText.getText().toString()
            val trim_s = s.trim()
            //1 不能为空
            if (TextUtils.isEmpty(trim_s)) {
                ToastUtils2.showFailTips("你还没有输入哦")
                return@OnClickListener
            }


            // Blank input is rejected above; input that is not a number is rejected here.
            val num = trim_s.toFloatOrNull()
            // Input such as "12a" fails to parse, so the dialog stays open and the listener is not
            // called.
            if (num == null) {
                ToastUtils2.showFailTips("请输入有效数字")
                return@OnClickListener
            }

            //1 监听
            listener.onBudgetSet(num)
            // Reached only after a successful parse, so each closing confirm delivers exactly one
            // value.
            dismiss()
        })
    }

    interface OnBudgetSetListener {
        fun onBudgetSet(forAsst: Float)
    }

    companion object Factory {
        fun createAndShow(
            context: Context,
            initialValue: Float,
            listener: OnBudgetSetListener
        ): BudgetSetDialog {
            val dialog= BudgetSetDialog(context, initialValue, listener)
            dialog.show()
            return dialog
        }
    }
}
