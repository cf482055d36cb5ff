/*
 * Writes the date chosen in the picker into the birthday field of the real-name form as
 * year/month/day.
 */
package com.evteria.live.fragment;

import com.evteria.live.view.DatePickerDialog;

class RealNameDatePickedCallback implements DatePickerDialog.OnDateSetListener {
    final RealNameIdentificationFragment fragment;

    RealNameDatePickedCallback(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Month and day values below 10 get a leading zero, so 3 and 7 become 03 and 07 while 12
        // stays 12. The month is used exactly as delivered.
        fragment.birthDayInput.setText(year + "/"
                + (month < 10 ? "0" + month : month) + "/"
                + (day < 10 ? "0" + day : day));
    }
}
