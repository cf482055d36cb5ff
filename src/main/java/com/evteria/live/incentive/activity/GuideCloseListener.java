/*
 * Click handler that finishes the NewUserGuideActivity it holds; that activity sets it on its main
 * container view.
 */
package com.evteria.live.incentive.activity;

import android.view.View;

class GuideCloseListener implements View.OnClickListener {

    final NewUserGuideActivity activity;

    GuideCloseListener(NewUserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
