/*
 * Click handler that finishes the youth mode open-or-close screen, whichever view was clicked.
 */
package com.evteria.live.activity;

import android.view.View;

class YouthModeCloseClickListener implements View.OnClickListener {
    final YouthModeOpenOrCloseActivity activity;

    YouthModeCloseClickListener(YouthModeOpenOrCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
