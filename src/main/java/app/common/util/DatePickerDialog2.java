/*
 * Builds a bottom-sheet date picker with number pickers for year, month and day, and reports the
 * chosen date to a listener when OK is tapped. The constructor creates the sheet first, then
 * initPickers finds the pickers inside it and wires the scroll and click handlers, so the dialog
 * must exist before any picker is touched. Scrolling the year or month picker rebuilds the day
 * range through updateDays, so the day count follows the selected month. Months passed in and
 * reported out are 1-based.
 */
package app.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dl.guan.jz.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Calendar;

public
class DatePickerDialog2 {
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }

    /**
     * Receives the year, the month (1 to 12) and the day exactly as the pickers hold them when OK
     * is tapped.
     */
    public final    OnDateSetListener   listener;
    public final    BottomSheetDialog   dialog;
    /**
     * The picker fields stay null until initPickers runs, and both updateDays and onOkClick depend
     * on them.
     */
    public          NumberPicker        yearPicker;
    public          NumberPicker        monthPicker;
    public          NumberPicker        dayPicker;
    public
    DatePickerDialog2(
        Context context,
        String title,
        int year,
        int month,
        int day,
        OnDateSetListener onDateSet) {

        this.listener = onDateSet;

        // The sheet must be created before any view lookup, because the title and all pickers are
        // found inside its content. Its height is 350dp converted to pixels.
        dialog = createBottomSheet(context, R.layout.view_time_picker, dpToPx(context, 350));

        TextView titleTV = dialog.findViewById(R.id.title);
        titleTV.setText(title);

        initPickers(year, month, day);
    }

    /**
     * Inflates the layout into a new cancelable sheet. When the material design_bottom_sheet
     * container is found, it gets the translucent background and a fixed pixel height; otherwise
     * the sheet keeps its default size. layoutResId is unboxed, so it must not be null.
     */
    public static BottomSheetDialog createBottomSheet(Context context, Integer layoutResId, int height) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutResId.intValue());
        dialog.setCancelable(true);
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.translucent_background);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return dialog;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 350dp
        // at density 2.75 gives 962.5 + 0.5, cast to 963.
        return (int) (dp * density + 0.5);
    }

    private void onCancelClick(View v) {

        // 关闭 BottomSheet
        dialog.dismiss();
    }

    /**
     * Dismisses the sheet, logs the three picker values and passes them to the listener. The month
     * is the 1-based picker value, not a Calendar month index.
     */
    private void onOkClick(View v) {

        // 关闭 BottomSheet
        dialog.dismiss();

        DevLog.logDeveloperDebug("-------------->>>year.getValue() = " + yearPicker.getValue());
        DevLog.logDeveloperDebug("-------------->>>month.getValue() = " + monthPicker.getValue());
        DevLog.logDeveloperDebug("-------------->>>day.getValue() = " + dayPicker.getValue());

        listener.onDateSet(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    public final void initPickers(int year, int month, int day) {
        //年
        yearPicker = dialog.findViewById(R.id.year);

        // The 130 labels cover 1970 through 2099 inclusive, and label i belongs to value 1970 + i,
        // which matches the min and max set below.
        String[] years = new String[130];
        for (int i = 0; i < years.length; i++) {
            years[i] = (i + 1970) + "年";
        }

        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(2099);
        yearPicker.setDisplayedValues(years);
        yearPicker.setValue(year);
        //月
        monthPicker = dialog.findViewById(R.id.month);
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            // Single digits are zero-padded, e.g. i = 0 gives "01月" and i = 11 gives "12月".
            if (i + 1 < 10) {
                months[i] = "0" + (i + 1) + "月";
            } else {
                months[i] = (i + 1) + "月";
            }
        }
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(month);

        // Each scroll-state change of the year or month picker recomputes the day range from the
        // current year and month, and records an interaction with SdkAnalytics.
        yearPicker.setOnScrollListener((view, scrollState) -> {
            int yearNew = view.getValue();
            int monthNew = monthPicker.getValue();
            updateDays(yearNew, monthNew);

            SdkAnalytics.Companion.getInstance().recordInteraction();
        });

        monthPicker.setOnScrollListener((view, scrollState) -> {
            int yearNew = yearPicker.getValue();
            int monthNew = view.getValue();
            updateDays(yearNew, monthNew);

            SdkAnalytics.Companion.getInstance().recordInteraction();
        });

        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. Pinning the day to 1 stops a current date
        // such as the 31st from rolling a shorter target month into the next one, so
        // getActualMaximum reports the intended month, e.g. year 2024, month 2 gives 29.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        int daysOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 日
        dayPicker = dialog.findViewById(R.id.day);

        String[] days = new String[daysOfMonth];
        for (int i = 0; i < days.length; i++) {
            if (i + 1 < 10) {
                days[i] = "0" + (i + 1) + "日";
            } else {
                days[i] = (i + 1) + "日";
            }
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysOfMonth);
        dayPicker.setDisplayedValues(days);
        dayPicker.setValue(day);
        dayPicker.setOnScrollListener((view, scrollState) -> {
            SdkAnalytics.Companion.getInstance().recordInteraction();
        });

        View cancel = dialog.findViewById(R.id.cancel);
        View ok = dialog.findViewById(R.id.ok);

        // The cancel and OK buttons are optional in the layout, and a missing one simply gets no
        // handler.
        if (cancel!=null){
            cancel.setOnClickListener(this::onCancelClick);
        }
        if (ok != null) {
            ok.setOnClickListener(this::onOkClick);
        }
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
    }

    /**
     * Recomputes the day count for the given year and 1-based month the same way initPickers does
     * and rebuilds the labels. It then keeps the selected day but caps it at the new maximum, e.g.
     * day 31 becomes 30 after switching to April. dayPicker must already be set.
     */
    public final void updateDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        int daysOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        String[] displayedValues = new String[daysOfMonth];
        for (int i = 0; i < displayedValues.length; i++) {
            if (i + 1 < 10) {
                displayedValues[i] = "0" + (i + 1) + "日";
            } else {
                displayedValues[i] = (i + 1) + "日";
            }
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysOfMonth);
        dayPicker.setDisplayedValues(displayedValues);

        int value = dayPicker.getValue();
        dayPicker.setValue(Math.min(value, daysOfMonth));
    }
}
