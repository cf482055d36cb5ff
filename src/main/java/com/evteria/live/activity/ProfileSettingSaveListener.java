/*
 * On click, clears user data, reports a cancel click, sets RESULT_OK (-1) and finishes the profile
 * settings activity, in that order.
 */
package com.evteria.live.activity;

import android.view.View;

class ProfileSettingSaveListener implements View.OnClickListener {
    final ProfileSettingActivity activity;

    ProfileSettingSaveListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.clearUserData();
        this.activity.reportCancelClick();
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
