/*
 * Implements a calculator-style keypad that builds a chain of additions and subtractions as text,
 * together with a date and an asset choice. The digit, point, delete, plus and minus keys edit
 * inputText, and refreshAmount copies it into amountTv after each edit. confirm cleans the string,
 * splits it with parseTokens, sums it with calculate and passes a positive result, selectedTime
 * and lastAssetsId to completeListener. selectedTime starts at the current time and changes
 * through a date picker shown on the current activity. lastAssetsId is read from stored
 * preferences at construction and replaced by the assets picker.
 */
package com.dl.guan.jz.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.common.util.AppSpStore
import app.common.util.AssetTypeFactory
import app.common.util.AssetsPicker
import app.common.util.DevLog
import app.common.util.RedPacketLifecycle
import app.common.util.ToastUtils2
import com.dl.guan.jz.R
import com.dl.guan.jz.db.DbManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class NumberInputView(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    /**
     * Receives confirmed amounts and remark clicks. When it is null, confirm still runs its checks
     * but delivers nothing.
     */
    var completeListener: InputCompleteListener? = null
    private val context: Context = ctx

    private lateinit var amountTv: TextView

    private lateinit var timeTv: TextView

    private lateinit var remarkTv: TextView

    private lateinit var assetsView: ImageView

    /**
     * Holds the expression as typed, for example "12.5+3-1". "0" is the empty state: the next
     * digit replaces it, and delete leaves it alone. The key handlers call last() and lastIndex,
     * so this string must never be empty.
     */
    var inputText: String = "0"

    /**
     * Asset id sent with each completion. 1001 is the default when nothing is stored or the
     * database lookup fails.
     */
    private var lastAssetsId = 0

    /**
     * Carries only the initial year, month and day handed to the date picker.
     */
    private var calendar = Calendar.getInstance(Locale.CHINA)

    /**
     * Epoch milliseconds of the chosen date. It stays -1 only until initData sets it to the
     * current time during construction.
     */
    private var selectedTime = -1L;

    interface DateSelectListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }

    /**
     * Runs from the constructor, so the keypad, date and stored asset are ready before a caller
     * can attach completeListener.
     */
    init {
        initView()
    }

    /**
     * Inflates without attaching to the parent and adds the view only at the end, after every
     * listener and the initial data are in place. The remark and asset controls are hidden, but
     * their click listeners are still bound.
     */
    private fun initView() {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_charge_input, this, false)
        amountTv = view.findViewById<TextView>(R.id.charge_input_amount_tv)
        timeTv = view.findViewById<TextView>(R.id.charge_input_number_time_tv);
        remarkTv = view.findViewById<TextView>(R.id.charge_input_remark_tv)
        assetsView = view.findViewById<ImageView>(R.id.view_charge_input_assets)
        remarkTv.visibility = View.GONE
        assetsView.visibility = View.GONE
        view.findViewById<View>(R.id.view_charge_input_assets_line).visibility = View.GONE
        view.findViewById<View>(R.id.charge_input_number_time).setOnClickListener {
            showDatePicker()
        }

        view.setOnClickListener(View.OnClickListener {
            //拦截点击事件
        })
        bindAssetsClick()
        bindKeypad(view)
        initData()
        addView(view)
    }


    /**
     * Restores the last asset. For any id other than 1001 it looks up the asset row and then its
     * type to find the icon.
     */
    private fun initData() {
        lastAssetsId = AppSpStore.getInt2(
            "last_select_assets_id",
            1001
        )
        DevLog.logDeveloperDebug("initData#lastAssetsId=${lastAssetsId}")
        selectedTime = System.currentTimeMillis();
        timeTv.text = "今天"
        if (lastAssetsId == 1001) {
            updateAssetsInfo(lastAssetsId, R.mipmap.input_account_type, "init1")
        } else {
            // A failure in either lookup, including a null type hitting !!, is caught below and
            // resets the view to the default id and icon.
            try {
                val assets = DbManager.database.assetsItemDao()
                    .findById(lastAssetsId)
                val assetsType =
                    DbManager.database.assetsTypeDao()
                        .findByAssetsType(assets.assetsType)
                updateAssetsInfo(
                    lastAssetsId,
                    AssetTypeFactory.getTypeIconResId(assetsType!!.img),
                    "init2"
                )
            } catch (e: Exception) {
                DevLog.logDeveloperDebug("=========>>>${e.message}")
                lastAssetsId = 1001
                updateAssetsInfo(lastAssetsId, R.mipmap.input_account_type, "init3")
            }
        }
    }

    private fun bindAssetsClick() {
        assetsView.setOnClickListener {
            openAssetsPage()
        }
    }

    private fun bindKeypad(view: View) {
        bindNumberButton(R.id.charge_input_number0, 0, view)
        bindNumberButton(R.id.charge_input_number1, 1, view)
        bindNumberButton(R.id.charge_input_number2, 2, view)
        bindNumberButton(R.id.charge_input_number3, 3, view)
        bindNumberButton(R.id.charge_input_number4, 4, view)
        bindNumberButton(R.id.charge_input_number5, 5, view)
        bindNumberButton(R.id.charge_input_number6, 6, view)
        bindNumberButton(R.id.charge_input_number7, 7, view)
        bindNumberButton(R.id.charge_input_number8, 8, view)
        bindNumberButton(R.id.charge_input_number9, 9, view)

        view.findViewById<View>(R.id.charge_input_number_point).setOnClickListener {
            appendDecimalPoint()
            refreshAmount()
        }

        view.findViewById<View>(R.id.charge_input_number_delete).setOnClickListener {
            // Deleting from the empty state does nothing. A single character goes back to "0" ("7"
            // becomes "0"), and longer text loses its last character ("12+" becomes "12").
            if (inputText == "0") {
                return@setOnClickListener
            }

            if (inputText.length == 1) {
                inputText = "0"
            } else {
                inputText = inputText.substring(0, inputText.lastIndex)
            }
            refreshAmount()
        }

        view.findViewById<View>(R.id.charge_input_number_complete).setOnClickListener {
            confirm()
        }

        view.findViewById<View>(R.id.charge_input_number_add).setOnClickListener {
            // Operators are appended only after a digit. Pressing "-" on "5+" leaves "5+", while
            // pressing "+" on "0" gives "0+".
            val lastChar = inputText[inputText.lastIndex].toString()
            if (canAppendOperator(lastChar)) {
                inputText = inputText + "+"
            }
            refreshAmount()
        }

        view.findViewById<View>(R.id.charge_input_number_minute).setOnClickListener {
            val lastChar = inputText[inputText.lastIndex].toString()
            if (canAppendOperator(lastChar)) {
                inputText = inputText + "-"
            }
            refreshAmount()
        }
    }

    private fun canAppendOperator(lastChar: String): Boolean {
        return !(lastChar == "." || lastChar == "+" || lastChar == "-")
    }

    /**
     * Matches unsigned numbers with an optional fraction, and single plus or minus signs. For
     * example "12.5+3-1" becomes [12.5, +, 3, -, 1]. A trailing point cannot be part of a match,
     * so confirm strips it first.
     */
    private fun parseTokens(input: String): List<String> {
        val tokens = mutableListOf<String>()
        val matcher = Pattern.compile("\\d+(\\.\\d+)?|[+-]").matcher(input)
        while (matcher.find()) {
            tokens.add(matcher.group())
        }
        return tokens
    }

    /**
     * Expects tokens that alternate number, operator, number, starting with a number. It evaluates
     * strictly left to right: 12.5 + 3 - 1 = 14.5. An empty list throws at tokens[0].
     */
    private fun calculate(tokens: List<String>): Double {
        var result = tokens[0].toDouble()
        for (i in 1 until tokens.size step 2) {
            val operator = tokens[i]
            if (operator == "+") {
                result += tokens[i + 1].toDouble()
            } else if (operator == "-") {
                result -= tokens[i + 1].toDouble()
            }
        }
        return result
    }

    private fun showDatePicker() {
        val topActivity = RedPacketLifecycle.getInstance().currentActivity
        showDatePickerDialog(topActivity, object : DateSelectListener {
            @SuppressLint("SimpleDateFormat", "SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                // Today's month is made 1-based here to match the month the dialog passes in.
                // Choosing today keeps the current time of day. Any other date uses midnight of
                // that day, parsed from "year/month/day" in the default time zone, and the label
                // shows only month/day.
                var currentCal = Calendar.getInstance(Locale.CHINA)
                val currentYear = currentCal.get(Calendar.YEAR)
                val currentMonth = currentCal.get(Calendar.MONTH) + 1
                val currentDay = currentCal.get(Calendar.DAY_OF_MONTH)
                val sdf = SimpleDateFormat("yyyy/MM/dd")
                val parseData = "$year/$month/$dayOfMonth"
                val parse = sdf.parse(parseData)
                val time = parse.getTime()
                DevLog.logDeveloperDebug("---------------->>> parseData = $parseData,time = $time")
                if (year == currentYear && currentMonth == month && currentDay == dayOfMonth) {
                    selectedTime = System.currentTimeMillis();
                    timeTv.text = "今天"
                } else {
                    timeTv.text = "$month/$dayOfMonth"
                    selectedTime = time
                }
            }
        })
    }

    /**
     * Checks only the number after the last operator. "1.5+2" becomes "1.5+2.", "1.5+" becomes
     * "1.5+0.", and "1.5" is left unchanged because that operand already has a point.
     */
    private fun appendDecimalPoint() {
        val lastChar = inputText.last()
        DevLog.logDeveloperDebug("-------------->>>lastChar = $lastChar")
        if (lastChar == '.') return
        if (inputText.substringAfterLast('+').substringAfterLast('-').contains('.')) return
        inputText += if (lastChar == '+' || lastChar == '-') {
            "0."
        } else {
            "."
        }
    }

    fun clearInput() {
        inputText = "0"
        refreshAmount()
    }

    /**
     * Passes the current id so the picker knows the existing choice. A selection replaces
     * lastAssetsId and the icon.
     */
    private fun openAssetsPage() {
        AssetsPicker.show(
            context,
            lastAssetsId, true,
            object : AssetsPicker.OnAssetsSelectedListener {
                override fun onAssetsSelected(assetsId: Int, iconResId: Int) {
                    updateAssetsInfo(assetsId, iconResId, "showAssetsPage")
                }
            })
    }

    /**
     * Each digit key appends its own digit.
     */
    private fun bindNumberButton(id: Int, number: Int, view: View) {
        val button = view.findViewById<View>(id)
        button.setOnClickListener {
            appendDigit(number)
        }
        remarkTv.setOnClickListener {
            completeListener?.onRemarkClick()
        }
    }

    /**
     * The empty state is replaced rather than extended: "0" plus 7 gives "7". After an operator, a
     * leading zero is kept ("1+05"), and the parser reads it as 5.
     */
    private fun appendDigit(number: Int) {
        inputText = if (inputText == "0") {
            number.toString()
        } else {
            "$inputText$number"
        }
        refreshAmount()
    }

    private fun refreshAmount() {
        amountTv.text = inputText
    }

    private fun updateAssetsInfo(assetsId: Int, iconResId: Int, from: String) {
        this.lastAssetsId = assetsId
        DevLog.logDeveloperDebug("updateAssetsInfo#assetsId=${assetsId}#from=${from}")
        assetsView.setImageResource(iconResId)
    }

    interface InputCompleteListener {
        fun onComplete(amount: Float, time: Long, assetsId: Int)
        fun onRemarkClick()
    }

    /**
     * A leading minus is dropped so the first token is a number. One trailing operator or point is
     * removed, so "12+" is evaluated as 12. Zero or negative totals are rejected with a toast, for
     * example "5-8" gives -3. "0." becomes "0" after stripping and gives 0, so the second zero
     * check catches it.
     */
    fun confirm() {
        if (inputText == "0") {
            ToastUtils2.showFailTips("金额不能为0")
            return
        }

        if (inputText.startsWith("-")) {
            inputText = inputText.substring(1)
        }
        val lastChar = inputText.last()
        if (lastChar == '-' || lastChar == '+' || lastChar == '.') {
            inputText = inputText.substring(0, inputText.lastIndex)
        }
        Log.d("calculateR", "---->>>input inputText = $inputText")

        val tokens = parseTokens(inputText);
        Log.d("calculateR", "---->>>input inputText = $tokens")
        val amount = calculate(tokens).toFloat()
        DevLog.logDeveloperDebug("--------------->>>input amount = ${amount}")
        if (amount < 0) {
            ToastUtils2.showFailTips("金额不能小于0")
            return
        }
        if (amount == 0f) {
            ToastUtils2.showFailTips("金额不能为0")
            return
        }
        completeListener?.onComplete(amount, selectedTime, lastAssetsId)
    }


    /**
     * Seeds the dialog with the date in selectedTime, so reopening the picker starts on the last
     * choice. Calendar months here are 0-based.
     */
    @SuppressLint("SetTextI18n")
    fun showDatePickerDialog(activity: Activity, selectListener: DateSelectListener) {
        val cal = Calendar.getInstance(Locale.CHINA)
        cal.setTime(Date(selectedTime))
        DevLog.logDeveloperDebug("---------->>>selectData = $selectedTime")
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        DevLog.logDeveloperDebug("---------->>>month = $month,day = $day")
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day

        val datePickerDialog: DatePickerDialog = object : DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { dp, y, m, d ->
                if (dp.isShown) {
                    // Converts the dialog's 0-based month to 1-based before calling the listener.
                    // The isShown check forwards the date only while the picker is visible.
                    selectListener.onDateSelected(y, m + 1, d)
                }
            },
            // 设置初始日期
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ) {
            public override fun onStop() {
                // deliberately does not call super.onStop()
            }
        }
        // The dialog is shown on the activity passed in, which showDatePicker takes as the current
        // activity.
        datePickerDialog.show()
    }


}
