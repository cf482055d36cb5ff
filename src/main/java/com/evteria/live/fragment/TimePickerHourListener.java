package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.view.WheelView;

/**
 * Keeps the selected hour in step with the hour wheel.
 */
class TimePickerHourListener implements WheelView.OnWheelChangedListener {
    final TimePickerFragment fragment;

    TimePickerHourListener(TimePickerFragment timePickerFragment) {
        this.fragment = timePickerFragment;
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
        // An unchanged value is only logged.
        if (oldValue == newValue) {
            Logger.logWarnTagged(TimePickerFragment.TAG, "mHourWv same value");
            return;
        }
        this.fragment.selectedHour = newValue;
        // When clampToNow returns false, the wheel is moved to the stored hour, which that
        // call may have changed.
        if (!this.fragment.clampToNow()) {
            this.fragment.hourWheel.setCurrentItem(this.fragment.selectedHour);
        }
    }
}
