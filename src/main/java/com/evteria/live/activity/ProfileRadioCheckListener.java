/*
 * Hides the soft keyboard whenever the checked button in a profile settings radio group changes.
 * The group and the new id are not used.
 */
package com.evteria.live.activity;

import android.widget.RadioGroup;

import com.evteria.live.common.keyboard.KeyboardUtils;

class ProfileRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ProfileSettingActivity activity;

    ProfileRadioCheckListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        KeyboardUtils.hideKeyboard(this.activity);
    }
}
