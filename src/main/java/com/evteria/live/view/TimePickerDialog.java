/*
 * Alert dialog with two cyclic wheels: hours 0 to 23, and minutes in steps of ten from 00 to 50.
 * It starts at the current hour and minute 0. Each wheel change parses the chosen string into
 * selectedHour or selectedMinute and redraws the title as HH:MM. Whenever the window gains focus,
 * the wheels are moved back to those fields. The positive button passes both fields to
 * OnTimeSetListener, and the negative button cancels.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

import java.util.Calendar;

public class TimePickerDialog extends CommonAlertDialog implements DialogInterface.OnClickListener, DialogInterface.OnShowListener, WheelView.OnWheelChangedListener {
	/**
	 * May be null. In that case the positive button reports nothing.
	 */
	private final OnTimeSetListener listener;
	private WheelView hourWheel;
	private WheelView minuteWheel;
	ArrayWheelAdapter hourAdapter;
	ArrayWheelAdapter minuteAdapter;
	private String[] hourValues;
	private String[] minuteValues;
	private final Calendar calendar;
	/**
	 * Holds the picked hour and minute as numbers, not wheel positions. selectedMinute starts at 0
	 * because only the hour is read from the calendar.
	 */
	private int selectedHour;
	private int selectedMinute;
	private TextView titleView;

	public TimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener) {
		super(context);
		this.listener = listener;
		this.calendar = Calendar.getInstance();
		// Field 11 is Calendar.HOUR_OF_DAY, so the starting hour is in 24-hour form, 0 to 23.
		this.selectedHour = this.calendar.get(11);
		View view = LayoutInflater.from(context).inflate(R.layout.time_pick_layout2, null);
		this.hourWheel = (WheelView) view.findViewById(R.id.hour);
		this.minuteWheel = (WheelView) view.findViewById(R.id.minute);
		this.titleView = (TextView) view.findViewById(R.id.my_title);
		this.hourWheel.addChangedListener(this);
		this.minuteWheel.addChangedListener(this);
		this.hourWheel.setCyclic(true);
		this.minuteWheel.setCyclic(true);
		// Builds "0" to "23" without zero padding, which matches String.valueOf of the hour when
		// indexOfValue looks it up.
		this.hourValues = this.createRange(0, 23);
		// Only multiples of ten are offered. onChanged parses them back into numbers, so "30"
		// becomes 30.
		this.minuteValues = new String[] {
				"00", "10", "20", "30", "40", "50"
		};
		this.hourAdapter = new ArrayWheelAdapter<>(this.hourValues);
		this.minuteAdapter = new ArrayWheelAdapter<>(this.minuteValues);
		this.hourWheel.setLabel(context.getString(R.string.lable_hour));
		this.minuteWheel.setLabel(context.getString(R.string.lable_minute));
		this.hourWheel.setAdapter(this.hourAdapter);
		this.minuteWheel.setAdapter(this.minuteAdapter);
		this.hourWheel.setCurrentItem(this.indexOfValue(String.valueOf(this.selectedHour), this.hourValues));
		this.minuteWheel.setCurrentItem(this.indexOfValue(String.valueOf(this.selectedMinute), this.minuteValues));
		this.setCustomView(view);
		// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, the same values
		// onClick switches on.
		this.setButton(-1, context.getString(R.string.ok), this);
		this.setButton(-2, context.getString(R.string.cancel), this);
		this.updateTitle(this.selectedHour, this.selectedMinute);
		// The dialog registers itself as show listener so both wheels are redrawn once the window
		// appears.
		this.setOnShowListener(this);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		this.hourWheel.invalidate();
		this.minuteWheel.invalidate();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// On every focus gain, the wheels are set back to the stored hour and minute, then
		// refreshed and redrawn.
		if (hasFocus) {
			this.hourWheel.setCurrentItem(this.indexOfValue(String.valueOf(this.selectedHour), this.hourValues));
			this.minuteWheel.setCurrentItem(this.indexOfValue(String.valueOf(this.selectedMinute), this.minuteValues));
			this.hourWheel.refresh();
			this.minuteWheel.refresh();
			this.hourWheel.invalidate();
			this.minuteWheel.invalidate();
		}

	}

	/**
	 * Returns the decimal strings from start to end inclusive, so (0, 23) gives 24 entries.
	 * Returns null when start is greater than end.
	 */
	private String[] createRange(int start, int end) {
		if (start > end) {
			return null;
		} else {
			int count = end - start + 1;
			String[] values = new String[count];

			for (int i = 0; i < count; ++i) {
				values[i] = String.valueOf(start + i);
			}

			return values;
		}
	}

	// Returns the array length when the value is not present.
	private int indexOfValue(String value, String[] values) {
		// A null or empty value, or a null array, returns -1.
		if (!TextUtils.isEmpty(value) && values != null) {
			int index = 0;
			int length = values.length;

			for (int i = 0; i < length; ++i) {
				if (value.equalsIgnoreCase(values[i])) {
					return index;
				}

				++index;
			}

			return index;
		} else {
			return -1;
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// No change in position leaves the fields and the title untouched.
		if (oldValue == newValue) {
			return;
		}

		// The two wheels are told apart by view id, so the layout must keep the hour and minute
		// ids on them.
		int wheelId = wheel.getId();
		if (wheelId == R.id.hour) {
			// newValue is an index into the wheel's array. Index 7 on the hour wheel gives 7, and
			// index 3 on the minute wheel gives 30.
			this.selectedHour = Integer.valueOf(this.hourValues[newValue]).intValue();
		} else if (wheelId == R.id.minute) {
			this.selectedMinute = Integer.valueOf(this.minuteValues[newValue]).intValue();
		}

		this.updateTitle(this.selectedHour, this.selectedMinute);
	}

	private void updateTitle(int hour, int minute) {
		// %02d pads both parts, so hour 9 and minute 0 show as 09:00.
		this.setTitleText(String.format("%02d:%02d", new Object[] {
				Integer.valueOf(hour), Integer.valueOf(minute)
		}));
	}

	public void setTitleText(String text) {
		this.titleView.setText(text);
	}

	/**
	 * Colours the title and the selected hour and minute.
	 */
	public void setThemeColor(int color) {
		this.titleView.setTextColor(color);
		this.hourWheel.setValueTextColor(color);
		this.minuteWheel.setValueTextColor(color);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Negative cancels the dialog and positive reports the current fields. Any other button
		// value does nothing. The last case needs no break.
		switch (which) {
			case -2:
				this.cancel();
				break;
			case -1:
				if (this.listener != null) {
					this.listener.onTimeSet(this.selectedHour, this.selectedMinute);
				}
		}

	}

	public interface OnTimeSetListener {
		void onTimeSet(int hour, int minute);
	}
}
