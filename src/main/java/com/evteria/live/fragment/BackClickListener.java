package com.evteria.live.fragment;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen's title bar: goes back as the system back key does.
 */
public class BackClickListener implements View.OnClickListener {

    final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
