/*
 * Click handler that finishes the youth mode setting activity, whichever view was clicked.
 */
package com.evteria.live.activity;

import android.view.View;

class YouthModeSettingCloseListener implements View.OnClickListener {
    final YouthModeSettingActivity activity;

    YouthModeSettingCloseListener(YouthModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
