/*
 * Opens the youth mode open-or-close screen with the flags true, true, false, then finishes
 * YouthModeActivity so it leaves the back stack.
 */
package com.evteria.live.activity;

import android.view.View;

class YouthModeOpenClickListener implements View.OnClickListener {
    final YouthModeActivity activity;

    YouthModeOpenClickListener(YouthModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        YouthModeOpenOrCloseActivity.start(activity, true, true, false);
        activity.finish();
    }
}
