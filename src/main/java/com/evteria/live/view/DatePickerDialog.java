/*
 * Shows a dialog with year, month and day wheels and keeps the year, month and day fields in step
 * with them. The constructor builds the string ranges, binds the adapters and registers the dialog
 * as each wheel's change listener. onChanged updates the matching field, rebuilds the day list
 * (and the month list when the year changes), then reformats the title through updateDate.
 * setMinDate and setMaxDate narrow the years and months through updateRange and updateMonths. The
 * positive button passes the current fields to OnDateSetListener, and the negative button cancels
 * the dialog.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 包含滚轮日期选择控件的对话框
 */

public class DatePickerDialog extends CommonAlertDialog implements DialogInterface.OnClickListener, DialogInterface.OnShowListener, WheelView.OnWheelChangedListener {
    private WheelView yearWheel;

    private WheelView monthWheel;

    private WheelView dayWheel;

    private TextView titleView;

    private View divider;

    private final OnDateSetListener listener;

    /**
     * Reused to format the title: updateDate overwrites its year, month and day, and the time of
     * day stays as it was at construction.
     */
    private final Calendar calendar;

    private String[] years;

    private String[] months;

    private String[] days;
    private String dateFormat;

    /**
     * month is 1-based (January is 1), unlike Calendar.MONTH, so the code converts it with +1 and
     * -1 wherever it meets the Calendar.
     */
    private int year;
    private int month;
    private int day;

    private Calendar maxCalendar;
    private Calendar minCalendar;
    /**
     * Zero means the bound has not been set yet; updateRange fills these in, and updateMonths
     * compares the selected year against them.
     */
    private int maxYear = 0;
    private int minYear = 0;
    private int maxMonth = 0;
    private int minMonth = 0;

    /**
     * Shared day arrays, one for each month length; updateDays points days at one of them instead
     * of building a new array.
     */
    private String[] days31;
    private String[] days30;
    private String[] days28;
    private String[] leapDays;

    ArrayWheelAdapter yearAdapter;
    ArrayWheelAdapter monthAdapter;
    ArrayWheelAdapter dayAdapter;

    public DatePickerDialog(Context context, OnDateSetListener listener) {
        super(context);

        this.listener = listener;
        // The dialog opens on today's date.
        calendar = java.util.Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        View rootView = LayoutInflater.from(context).inflate(R.layout.date_pick_layout, null);
        ServiceLocator.getIntentUtils().adjustView(rootView.findViewById(R.id.ll_bg), false);

        divider = rootView.findViewById(R.id.line2);
        yearWheel = (WheelView) rootView.findViewById(R.id.year);
        monthWheel = (WheelView) rootView.findViewById(R.id.month);
        dayWheel = (WheelView) rootView.findViewById(R.id.day);

        ServiceLocator.getIntentUtils().adjustView(yearWheel, true);
        ServiceLocator.getIntentUtils().adjustView(monthWheel, true);
        ServiceLocator.getIntentUtils().adjustView(dayWheel, true);

        monthWheel.setType(1);

        titleView = (TextView) rootView.findViewById(R.id.my_title);

        yearWheel.setOnWheelChangedListener(this);
        monthWheel.setOnWheelChangedListener(this);
        dayWheel.setOnWheelChangedListener(this);

        yearWheel.setCyclic(true);
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);

        // year
        years = buildRange(1900, calendar.get(Calendar.YEAR) + 1);

        // month
        months = buildRange(1, 12);

        // Example: buildRange(1, 29) gives "1" to "29", 29 entries, used for February in a leap
        // year.
        days30 = buildRange(1, 30);
        days31 = buildRange(1, 31);
        leapDays = buildRange(1, 29);
        days28 = buildRange(1, 28);

        yearAdapter = new ArrayWheelAdapter<String>(years);
        monthAdapter = new ArrayWheelAdapter<String>(months);
        // This must run before dayWheel.setAdapter below. While dayAdapter is still null,
        // updateDays only creates the adapter and does not touch the wheel.
        updateDays();

        yearWheel.setLabel(context.getString(R.string.lable_year));
        monthWheel.setLabel(context.getString(R.string.lable_month));
        dayWheel.setLabel(context.getString(R.string.lable_day));

        yearWheel.setAdapter(yearAdapter);
        monthWheel.setAdapter(monthAdapter);
        dayWheel.setAdapter(dayAdapter);

        // indexOfValue maps each numeric field to its position in its string array, e.g. month 3
        // is index 2 in months.
        yearWheel.setCurrentItem(indexOfValue(String.valueOf(year), years));
        monthWheel.setCurrentItem(indexOfValue(String.valueOf(month), months));
        dayWheel.setCurrentItem(indexOfValue(String.valueOf(day), days));

        setCustomView(rootView);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), this);
        // Sets the first title; dateFormat is still null here, so the DateUtils style is used.
        updateDate(year, month, day);
        setOnShowListener(this);
    }

    /**
     * Clears the labels on all three wheels.
     */
    public void hideKeyboard() {
        yearWheel.setLabel("");
        monthWheel.setLabel("");
        dayWheel.setLabel("");
    }

    /**
     * Takes effect at the next updateDate call. The pattern follows SimpleDateFormat, and a null
     * or empty pattern falls back to the DateUtils style.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 获得焦点时重新定位并刷新三个滚轮
        if (hasFocus) {
            yearWheel.setCurrentItem(indexOfValue(String.valueOf(year), years));
            monthWheel.setCurrentItem(indexOfValue(String.valueOf(month), months));
            dayWheel.setCurrentItem(indexOfValue(String.valueOf(day), days));
            yearWheel.refresh();
            monthWheel.refresh();
            dayWheel.refresh();
            yearWheel.invalidate();
            monthWheel.invalidate();
            dayWheel.invalidate();
        }
    }

    /**
     * Returns the decimal strings from min to max inclusive, or null when min > max. Example:
     * buildRange(1, 12) gives 12 entries, "1" to "12".
     */
    private String[] buildRange(int min, int max) {
        if (min > max) {
            return null;
        }
        String[] ret = new String[max - min + 1];
        for (int i = 0, j = min; j <= max; j++, i++) {
            ret[i] = String.valueOf(j);
        }
        return ret;
    }

    /**
     * Linear search with case-insensitive comparison; returns -1 for an empty value or a null
     * range. Example: "2024" in years built from 1900 is at index 124.
     */
    private int indexOfValue(final String value, final String[] range) {
        if (TextUtils.isEmpty(value) || range == null) {
            return -1;
        }
        int index = 0;
        for (String item : range) {
            if (value.equalsIgnoreCase(item)) {
                return index;
            }
            index++;
        }
        // 未找到时返回数组长度
        return index;
    }

    /**
     * Every wheel reports here, and the wheel's view id chooses which field to update. Equal old
     * and new positions return early, so the title is not reformatted for no change.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (oldValue == newValue) {
            return;
        }
        final int id = wheel.getId();
        if (id == R.id.year) {
            // newValue indexes the array currently bound to that wheel, so years, months and days
            // must always match the items in their adapters.
            year = Integer.valueOf(years[newValue]);
            // A year change can turn a 29-day February into 28 days, and can narrow the month list
            // when the year reaches a bound.
            updateDays();
            updateMonths();
        } else if (id == R.id.month) {
            month = Integer.valueOf(months[newValue]);
            updateDays();
        } else if (id == R.id.day) {
            day = Integer.valueOf(days[newValue]);
        }
        updateDate(year, month, day);
    }

    /**
     * Picks the day array for the current year and month. The leap rule is: divisible by 4 but not
     * by 100, or divisible by 400. Example: 2000 is a leap year and 1900 is not, so February 1900
     * gets days28.
     */
    private void updateDays() {
        if (month == 2) {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                days = leapDays;
            } else {
                days = days28;
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = days30;
        } else {
            days = days31;
        }
        if (dayAdapter != null) {
            dayAdapter.setItems(days);
            // Clamps the day when the month got shorter. Example: moving from 31 March to February
            // 2023 sets day to 28 and selects index 27.
            if (day > days.length) {
                day = days.length;
                dayWheel.setCurrentItem(days.length - 1);
            }
            dayWheel.invalidate();
        } else {
            // The first call, from the constructor, only creates the adapter; the wheel is bound
            // to it later.
            dayAdapter = new ArrayWheelAdapter<>(days);
        }
    }

    /**
     * Sets the calendar and reformats the title only. It neither moves the wheels nor changes the
     * year, month and day fields. The month argument is 1-based.
     */
    public void updateDate(int year, int month, int day) {
        calendar.set(java.util.Calendar.YEAR, year);
        // Calendar.MONTH is 0-based, so month 1 becomes 0 (January).
        calendar.set(java.util.Calendar.MONTH, month - 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
        final String date;
        if (TextUtils.isEmpty(dateFormat)) {
            date = DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH
                            | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            date = sdf.format(calendar.getTimeInMillis());
        }
        setTitleText(date);
    }


    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Colours the title and the selected year, month and day.
     */
    public void setThemeColor(int color) {
        titleView.setTextColor(color);
        yearWheel.setValueTextColor(color);
        monthWheel.setValueTextColor(color);
        dayWheel.setValueTextColor(color);
    }

    /**
     * The positive button reports the fields as last set by the wheels or by setDate, with the
     * month 1-based; a null listener is skipped.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onDateSet(year, month, day);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    /**
     * Moves the wheels to the given date, with a 1-based month. updateDays runs before the day
     * lookup so the index comes from the right array, and it clamps a day past the month's end,
     * e.g. 2023-02-30 becomes the 28th.
     */
    public void setDate(int year, int month, int day) {
        if (yearWheel == null || monthWheel == null || dayWheel == null) {
            return;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        updateDays();
        yearWheel.setCurrentItem(indexOfValue(String.valueOf(this.year), years));
        monthWheel.setCurrentItem(indexOfValue(String.valueOf(this.month), months));
        dayWheel.setCurrentItem(indexOfValue(String.valueOf(this.day), days));
        updateDate(year, month, day);
    }

    /**
     * Hides the day wheel and its divider; the day field is still reported to the listener.
     */
    public void hideDayWheel() {
        dayWheel.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    /**
     * Only the year and month of the timestamp are used, read in the device's default time zone.
     */
    public void setMinDate(long timestamp) {
        minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(timestamp);
        updateRange();
    }

    public void setMaxDate(long timestamp) {
        maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(timestamp);
        updateRange();
    }

    /**
     * Limits the month list when the year equals a bound: minMonth to 12 at minYear, 1 to maxMonth
     * at maxYear, otherwise all 12 months. Example: with a minimum of May 2020, selecting 2020
     * while month is 3 gives months 5 to 12 and sets month to 5.
     */
    private void updateMonths() {
        if (year == minYear) {
            months = buildRange(minMonth, 12);
            monthAdapter.setItems(months);
            if (month < minMonth) {
                month = minMonth;
            }
            monthWheel.setCurrentItem(indexOfValue(String.valueOf(month), months));
            monthWheel.invalidate();
        } else if (year == maxYear) {
            months = buildRange(1, maxMonth);
            monthAdapter.setItems(months);
            if (month > maxMonth) {
                month = maxMonth;
                monthWheel.setCurrentItem(indexOfValue(String.valueOf(month), months));
            }
            monthWheel.invalidate();
        } else {
            months = buildRange(1, 12);
            monthAdapter.setItems(months);
            monthWheel.setCurrentItem(indexOfValue(String.valueOf(month), months));
        }
    }

    /**
     * Like maxMonth, minMonth is 1-based, one more than Calendar.MONTH. Years are only narrowed
     * when both bounds are set and maxYear > minYear.
     */
    private void updateRange() {
        if (maxCalendar != null) {
            maxYear = maxCalendar.get(Calendar.YEAR);
            maxMonth = maxCalendar.get(Calendar.MONTH) + 1;
        }

        if (minCalendar != null) {
            minYear = minCalendar.get(Calendar.YEAR);
            minMonth = minCalendar.get(Calendar.MONTH) + 1;
        }

        // The years array and its adapter are replaced here, but the year field and the wheel
        // position are not moved.
        if (minYear > 0 && maxYear > minYear) {
            years = buildRange(minYear, maxYear);
            yearAdapter.setItems(years);

            // 可选年份较少时不循环滚动
            if (maxYear - minYear + 1 < 5) {
                yearWheel.setCyclic(false);
            }
        }
    }

    /**
     * Receives the year, the month (1-based) and the day when the positive button is pressed.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
