/*
 * Lets the user pick a date range in a bottom sheet and reports it as two millisecond timestamps.
 * showScope stores the incoming bounds, builds the sheet, labels both ends and links each end to a
 * DatePickerDialog2 through showDatePicker. A chosen start is snapped to 00:00:00.000 and a chosen
 * end to 23:59:59.999 of its day. beginMillis and endMillis are shared between the row handlers
 * and the OK button. The OK button rejects an end that is earlier than the start; otherwise it
 * closes the sheet and calls the listener. showScope must run before show, because showScope
 * assigns bottomDialog.
 */
package app.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dl.guan.jz.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Locale

class TimeScopePicker {

    private lateinit var bottomDialog: BottomSheetDialog

    /**
     * Holds -1 until showScope copies in the caller's bounds; each date pick then overwrites one
     * of them.
     */
    private var beginMillis = -1L
    private var endMillis = -1L


    /**
     * Months passed here are 1-based: showDatePicker adds 1 to the Calendar month, and the
     * handlers subtract 1 before writing it back.
     */
    interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int, day: Int)
    }


    fun interface OnScopeSetListener {
        fun onScopeSet(beginMillis: Long, endMillis: Long)
    }

    fun show() {
        bottomDialog.show()
    }


    fun showScope(
        ctx: Context, beginMillis: Long, endMillis: Long,
        listener: OnScopeSetListener
    ) {
        this.beginMillis = beginMillis
        this.endMillis = endMillis


        bottomDialog = DatePickerDialog2.createBottomSheet(
            ctx,
            R.layout.view_time_picker_scope,
            DatePickerDialog2.dpToPx(ctx, 225F)
        )

        val title = bottomDialog.findViewById<View>(R.id.title) as TextView
        title.text = "选择时间区间"

        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = beginMillis
        // Days below 10 get a leading zero, so day 7 shows as "07". The month is not padded, so
        // Calendar.MONTH index 2 shows as 3月.
        val beginDay = calendar[Calendar.DATE].let {
            if (it < 10) "0$it" else it.toString()
        }
        val beginYear = calendar.get(Calendar.YEAR).toString() + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月" +
                beginDay + "日"

        calendar.timeInMillis = endMillis
        val endDay = calendar[Calendar.DATE].let {
            if (it < 10) "0$it" else it.toString()
        }
        val endYear = calendar.get(Calendar.YEAR).toString() + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月" +
                endDay + "日"
        (bottomDialog.findViewById<View>(R.id.view_time_scope_begin_time_tv) as TextView).text = beginYear
        (bottomDialog.findViewById<View>(R.id.view_time_scope_end_time_tv) as TextView).text = endYear


        bottomDialog.findViewById<LinearLayout?>(R.id.view_time_scope_begin_time)?.setOnClickListener {
            showDatePicker(
                RedPacketLifecycle.getInstance().getCurrentActivity(),
                this.beginMillis,
                "选择开始时间",
                object : OnDateSetListener {

                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(year: Int, month: Int, day: Int) {

                        val calendar = Calendar.getInstance(Locale.CHINA)
                        // The time of day is then zeroed so the start covers the whole chosen day.
                        calendar[Calendar.YEAR] = year
                        calendar[Calendar.MONTH] = month - 1
                        calendar[Calendar.DATE] = day
                        calendar[Calendar.HOUR_OF_DAY] = 0
                        calendar[Calendar.MINUTE] = 0
                        calendar[Calendar.SECOND] = 0
                        calendar[Calendar.MILLISECOND] = 0

                        this@TimeScopePicker.beginMillis = calendar.timeInMillis
                        bottomDialog.findViewById<TextView?>(R.id.view_time_scope_begin_time_tv)?.text =
                            year.toString() + "年" +
                                (month) + "月" +
                                day + "日"
                    }

                })
        }

        bottomDialog.findViewById<LinearLayout?>(R.id.view_time_scope_end_time)?.setOnClickListener {
            showDatePicker(
                RedPacketLifecycle.getInstance().getCurrentActivity(),
                this.endMillis,
                "选择结束时间",
                object : OnDateSetListener {

                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(year: Int, month: Int, day: Int) {

                        val calendar = Calendar.getInstance(Locale.CHINA)
                        calendar[Calendar.YEAR] = year
                        calendar[Calendar.MONTH] = month - 1
                        calendar[Calendar.DATE] = day
                        // Ending at the last millisecond of the day keeps the range inclusive of
                        // the chosen end date.
                        calendar[Calendar.HOUR_OF_DAY] = 23
                        calendar[Calendar.MINUTE] = 59
                        calendar[Calendar.SECOND] = 59
                        calendar[Calendar.MILLISECOND] = 999

                        this@TimeScopePicker.endMillis = calendar.timeInMillis
                        bottomDialog.findViewById<TextView?>(R.id.view_time_scope_end_time_tv)?.text =
                            year.toString() + "年" +
                                (month) + "月" +
                                day + "日"
                    }

                })
        }

        val cancelView = bottomDialog.findViewById<View?>(R.id.cancel)
        val okView = bottomDialog.findViewById<View?>(R.id.ok)

        cancelView?.setOnClickListener {
            bottomDialog.dismiss()
        }
        okView?.setOnClickListener {

            // Equal bounds pass, so one day picked as both ends gives a range of one full day.
            // After the failure toast the sheet stays open.
            if (this.endMillis < this.beginMillis) {
                ToastUtils2.showFailTips("开始时间不能大于结束时间")
                return@setOnClickListener
            }

            // The sheet closes before the listener runs. The listener receives the current bounds,
            // which include the caller's original value for any end that was not picked again.
            bottomDialog.dismiss()
            listener.onScopeSet(this.beginMillis, this.endMillis)
        }

        show()
    }

    /**
     * @param activity 宿主
     * @param dialogTitle 对话框标题
     * @param millis 默认选中的时间(毫秒值)
     */
    private fun showDatePicker(
        activity: Activity,
        millis: Long,
        dialogTitle: String?,
        listener: OnDateSetListener
    ) {
        // The stored millis is split into year, 1-based month and day to preselect that date in
        // the picker.
        val calendar = Calendar.getInstance(Locale.CANADA)
        calendar.timeInMillis = millis
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        // Each selection is forwarded to the caller's listener and then logged.
        val datePicker = DatePickerDialog2(activity, dialogTitle, year, month, day) { syear, smonth, sday ->
            listener.onDateSet(syear, smonth, sday)
            DevLog.logInfo(
                "timePickerCustom ---->>>> $syear------$smonth--------$sday"
            )

        }
        datePicker.show()
    }
}
