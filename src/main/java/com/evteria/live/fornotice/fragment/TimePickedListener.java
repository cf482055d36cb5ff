/*
 * Shows the picked time as hh:mm with both parts zero-padded, so hour 9 and minute 5 become 09:05;
 * unlike the date listener, it stores nothing on the fragment.
 */
package com.evteria.live.fornotice.fragment;

import com.evteria.live.view.TimePickerDialog;

class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    final CreateFornoticeFragment fragment;

    TimePickedListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        fragment.timeView.setText((hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute));
    }
}
