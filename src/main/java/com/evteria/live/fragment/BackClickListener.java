package com.evteria.live.fragment;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen's title bar: goes back as the system back key does.
 */
class BackClickListener implements View.OnClickListener {

    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
