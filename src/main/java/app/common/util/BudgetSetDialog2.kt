/*
 * Shows a dialog for entering a monthly budget. Construction inflates the layout, wires the cancel
 * and confirm buttons, then installs the view. Confirm accepts only a positive number, stores it
 * through BudgetSettings, fires the "budget_change" callbacks, notifies the listener and closes
 * the dialog.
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

/**
 * 设置预算的Dialog
 */
class BudgetSetDialog2(ctx: Context, val listener: OnBudgetSetListener) : Dialog(ctx) {


    private lateinit var editText: EditText

    /**
     * Runs during construction, after the Dialog constructor, so context and window are already
     * usable here.
     */
    init {
        initView(context)
    }

    companion object {
        fun show(context: Context, listener: OnBudgetSetListener): BudgetSetDialog2 {
            val dialog = BudgetSetDialog2(context, listener)
            dialog.show()
            return dialog
        }
    }

    lateinit var rootView: View

    @SuppressLint("StringFormatMatches")
    fun initView(context: Context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_budget_set, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        // Listeners are wired before setContentView because setupListeners finds its views through
        // rootView, not through the dialog.
        setupListeners()
        initData()
        setContentView(rootView)
    }

    fun initData() {
    }


    @SuppressLint("SetTextI18n")
    fun setupListeners() {

        rootView.findViewById<View>(R.id.budget_set_cancel).setOnClickListener {
            dismiss()
        }
        editText = rootView.findViewById(R.id.budget_set_et)
        editText.requestFocus()
        rootView.findViewById<View>(R.id.budget_set_sure).setOnClickListener {
            val text = editText.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                ToastUtils2.showFailTips("你还没有输入哦")
                return@setOnClickListener
            }
            // Parses the trimmed text: "12.5" gives 12.5f, while "12a" gives null.
            val budgetValue = text.toFloatOrNull()
            if (budgetValue == null) {
                ToastUtils2.showFailTips("请输入正确的数字")
                return@setOnClickListener
            }
            // Zero is rejected along with negatives, so "0" also shows this tip.
            if (budgetValue <= 0) {
                ToastUtils2.showFailTips("不能输入小于0哦")
                return@setOnClickListener
            }
            // The value is saved before the broadcast and the listener call, so both run after the
            // store.
            BudgetSettings.setMonthBudget(budgetValue)
            CallbackRegistry.getInstance().invokeAll("budget_change")
            listener.onBudgetSet(budgetValue)
            dismiss()
        }
    }


    interface OnBudgetSetListener {
        fun onBudgetSet(value: Float)
    }

}
