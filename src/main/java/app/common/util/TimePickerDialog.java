/*
 * Shows a bottom-sheet dialog with year and month pickers. The constructor builds the sheet at
 * 350dp high, sets the title and fills the pickers. OK dismisses the sheet and passes the chosen
 * year and a 1-based month to the listener; cancel only dismisses it. Scrolling either picker
 * calls applyDate with the current pair and records an interaction.
 */
package app.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dl.guan.jz.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Calendar;

public class TimePickerDialog {

	public interface OnDateSelectedListener {
		void onDateSelected(int year, int month);
	}

	public final OnDateSelectedListener listener;
	public NumberPicker monthPicker;
	public NumberPicker yearPicker;
	public final BottomSheetDialog dialog;

	public TimePickerDialog(Context context, String title, int year, int month, OnDateSelectedListener l) {
		listener = l;
		// dpToPx rounds to the nearest pixel: at density 2.75, 350 × 2.75 = 962.5, plus 0.5 is
		// 963.
		dialog = createDialog(context, R.layout.view_time_picker, dpToPx(context, 350f));
		((TextView) dialog.findViewById(R.id.title)).setText(title);
		initPickers(year, month);
	}

	public static BottomSheetDialog createDialog(Context context, Integer layoutId, int height) {
		BottomSheetDialog dialog = new BottomSheetDialog(context);
		dialog.setContentView(layoutId);
		dialog.setCancelable(true);

		// This is the Material sheet container; the background and fixed height are applied only
		// when it is found.
		FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
		if (bottomSheet != null) {
			bottomSheet.setBackgroundResource(R.color.translucent_background);
			ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
			layoutParams.height = height;
			bottomSheet.setLayoutParams(layoutParams);
		}

		return dialog;
	}

	public static int dpToPx(Context c, float dp) {
		DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
		return (int) ((dp * displayMetrics.density) + 0.5);
	}

	private void onCancelClick(View v) {
		dialog.dismiss();
	}

	private void onOkClick(View v) {
		dialog.dismiss();
		// The sheet is dismissed first, and then the values the pickers show at click time are
		// read and passed on.
		DevLog.logDeveloperDebug("-------------->>>year.getValue() = " + yearPicker.getValue());
		DevLog.logDeveloperDebug("-------------->>>month.getValue() = " + monthPicker.getValue());
		listener.onDateSelected(yearPicker.getValue(), monthPicker.getValue());
	}

	public final void initPickers(int year, int month) {
		yearPicker = dialog.findViewById(R.id.year);
		// The 130 labels line up one to one with the values 1970 through 2099, so label i shows
		// year 1970 + i; changing the range means changing this length too.
		final String[] yearStr = new String[130];
		for (int i = 0; i < yearStr.length; i++) {
			yearStr[i] = (1970 + i) + "年";
		}
		yearPicker.setMinValue(1970);
		yearPicker.setMaxValue(2099);
		yearPicker.setDisplayedValues(yearStr);
		yearPicker.setValue(year);

		monthPicker = dialog.findViewById(R.id.month);
		final String[] monthStr = new String[12];
		for (int i = 0; i < monthStr.length; i++) {
			// Months below 10 are zero-padded, so index 0 shows "01月" and index 11 shows "12月".
			if (i + 1 < 10) {
				monthStr[i] = "0" + (i + 1) + "月";
			} else {
				monthStr[i] = (i + 1) + "月";
			}
		}
		// Picker values run from 1 to 12, while Calendar.MONTH is zero-based, hence month - 1
		// wherever a Calendar is set.
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		monthPicker.setDisplayedValues(monthStr);
		monthPicker.setValue(month);

		// Each listener pairs the scrolled picker's value with the other picker's current value.
		yearPicker.setOnScrollListener((view, scrollState) -> {
			applyDate(view.getValue(), monthPicker.getValue());
			SdkAnalytics.Companion.getInstance().recordInteraction();
		});
		monthPicker.setOnScrollListener((view, scrollState) -> {
			applyDate(yearPicker.getValue(), view.getValue());
			SdkAnalytics.Companion.getInstance().recordInteraction();
		});

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		NumberPicker day = dialog.findViewById(R.id.day);
		// The day picker is hidden, so only year and month can be chosen.
		day.setVisibility(View.GONE);

		View cancel = dialog.findViewById(R.id.cancel);
		View ok = dialog.findViewById(R.id.ok);
		// The buttons may be missing from the layout, so listeners are attached only when a view
		// is found.
		if (cancel != null) {
			cancel.setOnClickListener(this::onCancelClick);
		}
		if (ok != null) {
			ok.setOnClickListener(this::onOkClick);
		}
	}

	public void show() {
		dialog.show();
	}

	public final void applyDate(int year, int month) {
		Calendar cld = Calendar.getInstance();
		cld.set(Calendar.YEAR, year);
		cld.set(Calendar.MONTH, month - 1);
	}

}
