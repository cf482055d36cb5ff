package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.view.WheelView;

/**
 * Keeps the selected minute in step with the minute wheel.
 */
class TimePickerMinuteListener implements WheelView.OnWheelChangedListener {
    final TimePickerFragment fragment;

    TimePickerMinuteListener(TimePickerFragment timePickerFragment) {
        this.fragment = timePickerFragment;
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
        if (oldValue == newValue) {
            Logger.logWarnTagged(TimePickerFragment.TAG, "mMinuteWv same value");
        } else {
            this.fragment.selectedMinute = newValue;
            // When clampToNow returns false, the wheel is moved to the stored minute so
            // the wheel and the field match.
            if (!this.fragment.clampToNow()) {
                this.fragment.minuteWheel.setCurrentItem(this.fragment.selectedMinute);
            }
        }
    }
}
