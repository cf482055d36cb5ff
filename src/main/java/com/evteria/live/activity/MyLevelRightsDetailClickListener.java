/*
 * Passes each click on the bound view to the finishPage method of the level rights detail
 * activity.
 */
package com.evteria.live.activity;

import android.view.View;

class MyLevelRightsDetailClickListener implements View.OnClickListener {
    final MyLevelRightsDetailActivity activity;

    MyLevelRightsDetailClickListener(MyLevelRightsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finishPage();
    }
}
