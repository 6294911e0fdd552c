/*
 * Shows a wheel-style date and time chooser inside a floating window, starting from the `time`
 * millis passed in. Construction runs initTime, which splits `time` into year, month, day, hour
 * and minute fields, inflates the layout and calls bindViews. bindViews wires the two buttons,
 * looks up the five pickers and then calls setupPickers, which sets the wheels from those fields
 * and attaches scroll listeners. Scrolling the year or month wheel rebuilds the day wheel through
 * updateDays so its length fits that month. Confirming reads all five wheels back into a Calendar,
 * passes its millis to listener.select and dismisses the "select_time" window.
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.util.DevLog
import app.common.util.SdkAnalytics
import app.common.util.FloatWindow
import com.dl.guan.jz.R
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar
import kotlin.math.min

@SuppressLint("ViewConstructor")
class AutoTimeView(ctx: Context, private val time: Long, val listener: TimeSelectListener) : FrameLayout(ctx) {

    /**
     * Calendar fields of `time`; month is 1-based (January = 1) to match monthPicker's 1..12
     * range.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Hour 0..23 and minute 0..59 as Calendar gives them; setupPickers shifts both up by one for
     * the pickers.
     */
    private var hour = 0
    private var minute = 0

    private lateinit var hourPicker: NumberPicker
    private lateinit var minutePicker: NumberPicker
    /**
     * Must fill the fields before bindViews, because setupPickers reads them to set the starting
     * wheel positions.
     */
    private fun initTime() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_auto_time, this, false
        )
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        year = calendar.get(Calendar.YEAR)
        month = 1 + calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        DevLog.logDeveloperDebug("===>>>time = $time")
        DevLog.logDeveloperDebug(
            year.toString() + "#" + month + "#" + day + "#" + hour + "#" + minute
        )
        bindViews(view)
        addView(view)
    }
    /**
     * Resets the day wheel to 1..N, where N is the number of days in the given 1-based month,
     * keeping the current day unless that day no longer exists.
     */
    private fun updateDays(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        // Day 1 keeps the lenient Calendar from rolling over: if today is the 31st and the month
        // is set to February, the date would normalise into March and getActualMaximum would give
        // 31 instead of 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val daysStr: MutableList<String> = ArrayList()
        for (i in 1..days) {
            // Zero-pads single digits, so 5 becomes "05日".
            if (i < 10) {
                daysStr.add("0" + i + "日")
            } else {
                daysStr.add("${i}日")
            }
        }
        dayPicker.minValue = 1
        dayPicker.maxValue = daysStr.size
        dayPicker.displayedValues = daysStr.toTypedArray<String>()
        val value = dayPicker.value
        // Example: day 31, then switching to February 2023, gives min(31, 28) = 28.
        dayPicker.value = min(value, daysStr.size)
    }

    /**
     * Each listener runs on a scroll state change rather than on each value change, and recomputes
     * the day count from the current year and month wheels.
     */
    private fun setScrollListeners() {
        yearPicker.setOnScrollListener(object :NumberPicker.OnScrollListener{
            override fun onScrollStateChange(view: NumberPicker, scrollState: Int) {
                updateDays(view.getValue(), monthPicker.value)
                SdkAnalytics.getInstance().refresh()
            }

        })
        monthPicker.setOnScrollListener(object : NumberPicker.OnScrollListener {
            override fun onScrollStateChange(view: NumberPicker, scrollState: Int) {
                val yearVal = yearPicker.value
                val monthVal = view.value
                // update days according to year and month
                updateDays(yearVal,monthVal)
                SdkAnalytics.getInstance().refresh()
            }
        })
    }

    private lateinit var yearPicker: NumberPicker
    private lateinit var monthPicker: NumberPicker
    private lateinit var dayPicker: NumberPicker
    private fun setupPickers() {
        val years: MutableList<String> = ArrayList()
        // 130 labels for 1970..2099; label index i belongs to picker value 1970 + i, matching the
        // min and max set below.
        for (i in 0..129) {
            val y = 1970 + i
            years.add("${y}年")
        }
        yearPicker.setMinValue(1970)
        yearPicker.setMaxValue(2099)
        yearPicker.setDisplayedValues(years.toTypedArray<String?>())
        yearPicker.setValue(year)

        val months: MutableList<String> = ArrayList()
        for (i in 0..11) {
            if (i + 1 < 10) {
                months.add("0" + (i + 1) + "月")
            } else {
                months.add(((i + 1)).toString() + "月")
            }
        }
        monthPicker.setMinValue(1)
        monthPicker.setMaxValue(months.size)
        monthPicker.setDisplayedValues(months.toTypedArray<String?>())
        monthPicker.setValue(month)
        // Builds the day labels the same way updateDays does, but then moves the wheel to the
        // stored day instead of clamping the old value.
        val daysStr = run {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val daysStr: MutableList<String> = java.util.ArrayList()
            for (i in 1..days) {
                if (i < 10) {
                    daysStr.add("0" + i + "日")
                } else {
                    daysStr.add("${i}日")
                }
            }
            daysStr
        }
        dayPicker.minValue = 1
        dayPicker.maxValue = daysStr.size
        dayPicker.displayedValues = daysStr.toTypedArray<String>()
        dayPicker.setValue(day)

        // hour and minute pickers hold the value plus one
        val hours: MutableList<String?> = ArrayList()
        for (i in 0..23) {
            hours.add("${i}时")
        }
        hourPicker.setMinValue(1)
        hourPicker.setMaxValue(24)
        hourPicker.setDisplayedValues(hours.toTypedArray<String?>())
        // Example: 13:05 puts hourPicker at 14 and minutePicker at 6; the confirm handler
        // subtracts one to get back 13 and 5.
        hourPicker.setValue(hour + 1)

        val minutes: MutableList<String?> = ArrayList()
        for (i in 0..59) {
            minutes.add("${i}分")
        }
        minutePicker.setMinValue(1)
        minutePicker.setMaxValue(60)
        minutePicker.setDisplayedValues(minutes.toTypedArray<String?>())
        minutePicker.setValue(minute + 1)

        // Attached only after every wheel holds its starting value.
        setScrollListeners()
    }

    /**
     * The button handlers read the pickers only when clicked, so the lateinit pickers can be
     * assigned after the handlers are set; setupPickers must come after those assignments.
     */
    fun bindViews(view: View?) {
        if (view == null) {
            return
        }
        // Cancel only closes the picker; the listener is not called.
        view.findViewById<View>(R.id.view_auto_time_cancel).setOnClickListener {
            FloatWindow.dismiss("select_time")
        }
        view.findViewById<View>(R.id.view_auto_time_sure).setOnClickListener {
            // Starts from the current moment, so seconds and milliseconds come from the click time
            // and only the five chosen fields are replaced.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = yearPicker.value
            // Converts the picker values back to Calendar's ranges: month to 0-based, and hour and
            // minute down by the one added in setupPickers.
            calendar[Calendar.MONTH] = monthPicker.value - 1
            calendar[Calendar.DAY_OF_MONTH] = dayPicker.value
            calendar[Calendar.HOUR_OF_DAY] = hourPicker.value - 1
            calendar[Calendar.MINUTE] = minutePicker.value - 1
            DevLog.logDeveloperDebug(
                "" + yearPicker.value + "#" + (monthPicker.value - 1) + "#" + dayPicker.value + "#" + (hourPicker.value - 1) + "#" + (minutePicker.value - 1)
            )
            // The listener is notified before the window closes.
            listener.select(calendar.timeInMillis)
            FloatWindow.dismiss("select_time")
        }
        yearPicker = view.findViewById(R.id.year)
        monthPicker = view.findViewById(R.id.month)
        dayPicker = view.findViewById(R.id.day)
        hourPicker = view.findViewById(R.id.hour)
        minutePicker = view.findViewById(R.id.minute)
        setupPickers()
    }

    /**
     * Receives the chosen moment as epoch millis.
     */
    interface TimeSelectListener {
        fun select(time: Long)
    }

    /**
     * Sits after all property initializers, so the zero defaults are applied first and the values
     * set by initTime are not overwritten.
     */
    init {
        initTime()
    }
}
