/*
 * A bookkeeping input panel that builds an amount as a plain plus/minus expression string from its
 * own keypad, shows it live, and reports the evaluated result. Keypad clicks change inputText and
 * then copy it into amountTv. On complete, submit cleans the string, splits it with tokenize,
 * folds it left to right with evaluate, and passes the amount, the chosen timestamp and the asset
 * id to completeListener. Date picking and the asset picker write the shared selectTime and
 * assetsId fields. initData or setLocalData seed those fields and labels before the user edits.
 */
package com.dl.guan.jz.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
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
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class ChargeInputView : FrameLayout {
    /**
     * Shows inputText; it is rewritten after every keypad change and set directly by setLocalData.
     */
    internal lateinit var amountTv: TextView
    private lateinit var timeTv: TextView
    internal lateinit var assetsView: ImageView
    internal lateinit var remarkTv: TextView

    //当前资产ID，默认1001
    private var assetsId = 0

    var completeListener: InputCompleteListener? = null

    /**
     * The expression being typed, made of digits, points, '+' and '-'; it starts as "0", and a
     * lone "0" is treated as empty by the digit, delete and submit handlers.
     */
    var inputText = "0"

    /**
     * Working calendar that pickDate loads with the date of selectTime before using it as the
     * dialog's initial date.
     */
    private var calendar = Calendar.getInstance(Locale.CHINA)

    //选择的时间
    private var selectTime: Long = -1

    /**
     * The only constructor takes attributes, so the view is built from a layout or with explicit
     * attributes; every child view is bound during construction.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * 判断最后一个字符是否可以追加
     */
    private fun isAppendable(lastChar: String): Boolean {
        // Blocks a second operator or a point followed by an operator, so "5+" stays "5+" when '+'
        // or '-' is pressed again.
        return !(lastChar == "." || lastChar == "+" || lastChar == "-")
    }

    //解析表达式
    private fun tokenize(expression: String): List<String> {
        val tokens = mutableListOf<String>()
        // Numbers with an optional fraction, or a single operator; other characters are skipped,
        // and "05" becomes a token that parses as 5.
        val pattern = Pattern.compile("\\d+(\\.\\d+)?|[+-]")
        val matcher = pattern.matcher(expression)
        while (matcher.find()) {
            tokens.add(matcher.group())
        }
        return tokens
    }

    /**
     * 计算表达式
     */
    private fun evaluate(tokens: List<String>): Double {
        // Folds strictly left to right with no precedence: tokens "12.5", "+", "3", "-", "1" give
        // 12.5 + 3 - 1 = 14.5. It expects number, operator, number order, which submit prepares by
        // trimming a trailing operator.
        var result = tokens[0].toDouble()
        var i = 1
        while (i < tokens.size) {
            when (tokens[i]) {
                "+" -> result += tokens[i + 1].toDouble()
                "-" -> result -= tokens[i + 1].toDouble()
            }
            // Steps over an operator and its right-hand number together.
            i += 2
        }
        return result
    }


    private fun initView() {
        // Inflated without attaching so the children can be bound first; addView at the end puts
        // the tree into this frame.
        val view = LayoutInflater.from(context).inflate(R.layout.view_charge_input, this, false)
        amountTv = view.findViewById(R.id.charge_input_amount_tv)
        timeTv = view.findViewById(R.id.charge_input_number_time_tv)
        remarkTv = view.findViewById(R.id.charge_input_remark_tv)
        assetsView = view.findViewById(R.id.view_charge_input_assets)
        view.findViewById<View>(R.id.charge_input_number_time).setOnClickListener { v: View ->
            //弹出日期选择界面
            showDatePicker()
        }
        //空点击监听，消费点击事件
        view.setOnClickListener { }
        // initData must run after the find calls above, since it writes timeTv and assetsView.
        bindAssetsClick()
        bindKeypad(view)
        initData()
        addView(view)
    }

    private fun bindKeypad(view: View) {
        bindDigitButton(R.id.charge_input_number0, 0, view)
        bindDigitButton(R.id.charge_input_number1, 1, view)
        bindDigitButton(R.id.charge_input_number2, 2, view)
        bindDigitButton(R.id.charge_input_number3, 3, view)
        bindDigitButton(R.id.charge_input_number4, 4, view)
        bindDigitButton(R.id.charge_input_number5, 5, view)
        bindDigitButton(R.id.charge_input_number6, 6, view)
        bindDigitButton(R.id.charge_input_number7, 7, view)
        bindDigitButton(R.id.charge_input_number8, 8, view)
        bindDigitButton(R.id.charge_input_number9, 9, view)

        view.findViewById<View>(R.id.charge_input_number_point).setOnClickListener { v: View? ->
            appendPoint()
            updateAmountText()
        }
        view.findViewById<View>(R.id.charge_input_number_delete).setOnClickListener { v: View? ->
            if (inputText == "0") return@setOnClickListener
            inputText =
                if (inputText.length == 1) "0" else inputText.substring(0, inputText.lastIndex)
            updateAmountText()
        }
        view.findViewById<View>(R.id.charge_input_number_complete)
            .setOnClickListener(OnClickListener { v: View? -> submit() })
        view.findViewById<View>(R.id.charge_input_number_add)
            .setOnClickListener { v: View? ->
                val last = inputText[inputText.lastIndex].toString()
                if (isAppendable(last)) inputText += "+"
                updateAmountText()
            }
        view.findViewById<View>(R.id.charge_input_number_minute)
            .setOnClickListener { v: View? ->
                val last = inputText[inputText.lastIndex].toString()
                if (isAppendable(last)) inputText += "-"
                updateAmountText()
            }
    }

    private fun submit() {
        // An untouched entry is rejected before any parsing.
        if ("0" == inputText) {
            ToastUtils2.showFailTips("金额不能为0")
            return
        }
        if (inputText.startsWith("-")) {
            // Drops one leading minus so the first token is a number for evaluate.
            inputText = inputText.substring(1)
        }
        val lastChar = inputText.last().toString()
        if (lastChar == "-" || lastChar == "+" || lastChar == ".") {
            // A trailing operator or point is removed, so "12.5+3-" is evaluated as "12.5+3",
            // giving 15.5.
            inputText = inputText.substring(0, inputText.lastIndex)
        }
        Log.d("calculateR", "---->>>input inputText = $inputText")
        val tokens = tokenize(inputText)
        Log.d("calculateR", "---->>>input inputText = $tokens")
        val amount = evaluate(tokens).toFloat()
        DevLog.logDeveloperDebug("--------------->>>input amount = $amount")
        // A negative total from subtraction, such as "5-8" giving -3, is refused instead of
        // reported.
        if (amount < 0) {
            ToastUtils2.showFailTips("金额不能小于0")
            return
        }
        if (amount == 0f) {
            ToastUtils2.showFailTips("金额不能为0")
            return
        }
        // selectTime is the instant chosen by the date picker, or the value seeded by initData or
        // setLocalData.
        completeListener?.onInputCompleted(amount, selectTime, assetsId)
    }

    private fun appendPoint() {
        val lastChar = inputText.last()
        DevLog.logDeveloperDebug("-------------->>>lastChar = $lastChar")
        if (lastChar == '.') return
        // Only the number after the last operator is checked: "1.5+2" may take a point and becomes
        // "1.5+2.", while "1.5" may not.
        if (inputText.substringAfterLast('+').substringAfterLast('-').contains('.')) return
        // After an operator the point becomes "0.", which the tokenizer can match as a number.
        // A number that already holds a point takes no second one.
        inputText += if (lastChar == '+' || lastChar == '-') "0." else "."
    }

    private fun showDatePicker() {
        val lifecycle = RedPacketLifecycle.getInstance()
        val activity = lifecycle.currentActivity
        pickDate(activity, object : DateSelectListener {
            @SuppressLint("SimpleDateFormat", "SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // The picker passes a 1-based month, so today's month is shifted the same way
                // before comparing.
                val now = Calendar.getInstance(Locale.CHINA)
                val yearN = now.get(Calendar.YEAR)
                val monthN = now[Calendar.MONTH] + 1
                val dayN = now[Calendar.DAY_OF_MONTH]
                val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                val parseData = "$year/$month/$day"
                // Parsed with the default time zone, giving midnight at the start of the chosen
                // day.
                val parse = dateFormat.parse(parseData)
                val time = parse.time
                DevLog.logDeveloperDebug("---------------->>> parseData = $parseData,time = $time")
                if (year == yearN && monthN == month && dayN == day) {
                    // Picking today keeps the current time of day instead of midnight, and the
                    // label reads "今天".
                    selectTime = System.currentTimeMillis()
                    timeTv.text = "今天"
                } else {
                    timeTv.text = "$month/$day"
                    selectTime = time
                }
            }
        })
    }

    private fun showAssetsPage() {
        AssetsPicker.show(
            context,
            assetsId, true,
            object : AssetsPicker.OnAssetsSelectedListener {
                // The picker's chosen id and icon replace the current asset; the previous assetsId
                // is passed in as the preselected one.
                override fun onAssetsSelected(assetsId: Int, iconResId: Int) {
                    updateAssetsInfo(assetsId, iconResId, "showAssetsPage")
                }
            }
        )
    }

    private fun appendDigit(number: Int) {
        // A leading "0" is replaced rather than extended, so pressing 5 on "0" gives "5", not
        // "05".
        inputText = if (inputText == "0") number.toString() else inputText + number
        updateAmountText()
    }

    @SuppressLint("SetTextI18n")
    fun setLocalData(itemResponse: ChargeItemResponse) {
        // Id 1001 uses a fixed icon; any other id is looked up in the asset tables to find its
        // type icon.
        if (itemResponse.accountType == 1001) {
            updateAssetsInfo(itemResponse.accountType, R.mipmap.input_account_type, "setLocalData1")
        } else {
            val dbManager = DbManager
            val assetsResponse =
                dbManager.database.assetsItemDao().findById(itemResponse.accountType)
            val assetsType = dbManager.database.assetsTypeDao().findByAssetsType(assetsResponse.assetsType)
            updateAssetsInfo(
                itemResponse.accountType,
                AssetTypeFactory.getTypeIconResId(assetsType!!.img),
                "setLocalData2"
            )
        }
        selectTime = itemResponse.createTime
        amountTv.text = Math.abs(itemResponse.amount).toString()
        // The sign is dropped, so a stored -12.5 loads as "12.5" and the keypad then edits it as
        // usual.
        inputText = Math.abs(itemResponse.amount).toString()
        val now = Calendar.getInstance(Locale.CHINA)
        val yearNow = now.get(Calendar.YEAR)
        val monthNow = now[Calendar.MONTH] + 1
        val dayNow = now[Calendar.DAY_OF_MONTH]
        DevLog.logDeveloperDebug("---------------->>>>monthNow = $monthNow,dayNow = $dayNow")
        val select = Calendar.getInstance(Locale.CHINA)
        select.time = Date(selectTime)
        val yearSelect = select.get(Calendar.YEAR)
        val monthSelect: Int = select[Calendar.MONTH] + 1
        val daySelect = select[Calendar.DAY_OF_MONTH]
        DevLog.logDeveloperDebug("---------------->>>>monthSelect = $monthSelect,daySelect = $daySelect")
        DevLog.logDeveloperDebug("---------------->>>>selectData = $selectTime")
        // Same label rule as the date picker: "今天" when year, month and day all match now,
        // otherwise month/day.
        val dayDesc =
            if (yearSelect == yearNow && monthNow == monthSelect && dayNow == daySelect) "今天" else "$monthSelect/$daySelect"
        timeTv.text = dayDesc
        if (TextUtils.isEmpty(itemResponse.desc)) {
            remarkTv.text = "添加备注"
        } else {
            remarkTv.text = itemResponse.desc
        }
    }

    fun setRemark(remark: String) {
        if (TextUtils.isEmpty(remark)) {
            remarkTv.text = "添加备注"
        } else {
            remarkTv.text = remark
        }
    }

    private fun bindDigitButton(id: Int, digit: Int, parentView: View) {
        parentView.findViewById<View>(id)
            .setOnClickListener { view: View? ->
                appendDigit(
                    digit
                )
            }
        // Runs once per digit button, so the remark click handler is set again each time and the
        // last setting stays.
        remarkTv.setOnClickListener { completeListener?.onRemarkClick() }
    }

    private fun initData() {
        // Restores the last chosen asset id from preferences, defaulting to 1001 when none is
        // stored.
        val lastAssetsId = AppSpStore.getInt2(
            "last_select_assets_id",
            1001
        )
        assetsId = lastAssetsId
        DevLog.logDeveloperDebug("initData#lastAssetsId=" + lastAssetsId)
        // A new entry starts at the current instant, labelled as today.
        selectTime = System.currentTimeMillis()
        timeTv.text = "今天"
        if (assetsId == 1001) {
            updateAssetsInfo(assetsId, R.mipmap.input_account_type, "init1")
        } else {
            try {
                val dbManager = DbManager
                val assetsResponse = dbManager.database.assetsItemDao().findById(assetsId)
                val assetsType =
                    dbManager.database.assetsTypeDao().findByAssetsType(assetsResponse.assetsType)
                updateAssetsInfo(
                    assetsId,
                    AssetTypeFactory.getTypeIconResId(assetsType!!.img),
                    "init2"
                )
            } catch (e: Exception) {
                DevLog.logDeveloperDebug("=========>>>" + e.message)
                assetsId = 1001
                updateAssetsInfo(assetsId, R.mipmap.input_account_type, "init3")
            }
        }
    }

    private fun bindAssetsClick() {
        assetsView.setOnClickListener { v: View? -> showAssetsPage() }
    }

    private fun updateAssetsInfo(assetsId: Int, resId: Int, from: String) {
        // Every asset change goes through here, so the id sent on submit always matches the shown
        // icon; from is only logged.
        this.assetsId = assetsId
        DevLog.logDeveloperDebug("updateAssetsInfo#assetsId=$assetsId#from=$from")
        assetsView.setImageResource(resId)
    }

    private fun updateAmountText() {
        amountTv.text = inputText
    }

    @SuppressLint("SetTextI18n")
    fun pickDate(activity: Activity, selectListener: DateSelectListener) {
        // The dialog opens on the date held in selectTime rather than on today.
        val calendar2 = Calendar.getInstance(Locale.CHINA)
        calendar2.time = Date(selectTime)
        DevLog.logDeveloperDebug("---------->>>selectData = $selectTime")
        val year = calendar2[Calendar.YEAR]
        val month: Int = calendar2[Calendar.MONTH]
        val day = calendar2[Calendar.DAY_OF_MONTH]
        DevLog.logDeveloperDebug("---------->>>month = $month,day = $day")
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        object : DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view: DatePicker, year1: Int, month1: Int, dayOfMonth: Int ->
                if (view.isShown) {
                    selectListener.onDateSelected(year1, month1 + 1, dayOfMonth)
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ) {
            // Overriding with an empty body skips the dialog's own onStop behaviour.
            override fun onStop() {
                //不调用父类的onStop
            }
        }.show()
    }

    interface InputCompleteListener {
        /**
         * amount is already positive and non-zero, timestamp is in epoch milliseconds, and
         * assetsId is the asset currently shown.
         */
        fun onInputCompleted(amount: Float, timestamp: Long, assetsId: Int)
        fun onRemarkClick()
    }

    fun interface DateSelectListener {
        /**
         * month is 1-based, as pickDate adds one before calling.
         */
        fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
