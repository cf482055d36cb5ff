/*
 * Stores the picked year, month and day on the create-notice fragment and shows them in its date
 * view as year/month/day.
 */
package com.evteria.live.fornotice.fragment;

import com.evteria.live.view.DatePickerDialog;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final CreateFornoticeFragment fragment;

    DatePickedListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onDateSet(int year, int month, int day) {
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        // The month and day get a leading zero below 10, so month 3 and day 7 show as 03 and 07
        // while 12 stays 12; the month is shown as given, with no offset.
        fragment.dateView.setText(year + "/" + (month < 10 ? ("0" + month) : month) + "/"
                + (day < 10 ? ("0" + day) : day));
    }
}
