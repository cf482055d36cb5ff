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
    public void onChanged(WheelView wheelView, int i, int i2) {
        // An unchanged value is only logged.
        if (i == i2) {
            Logger.logWarnTagged(TimePickerFragment.TAG, "mHourWv same value");
            return;
        }
        this.fragment.selectedHour = i2;
        // When adjustSelectedTime returns false, the wheel is moved to the stored hour, which that
        // call may have changed.
        if (!this.fragment.clampToNow()) {
            this.fragment.hourWheel.setCurrentItem(this.fragment.selectedHour);
        }
    }
}
