/*
 * Click handler that calls openRightsDetail on ShowMyLevelActivityTemp; the clicked view is not
 * read.
 */
package com.evteria.live.activity;

import android.view.View;

class ShowMyLevelTempClickListener implements View.OnClickListener {

    final ShowMyLevelActivityTemp activity;

    ShowMyLevelTempClickListener(ShowMyLevelActivityTemp ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        activity.openRightsDetail();
    }
}
