/*
 * Click handler that calls the half web view activity's goBack on every tap and leaves all
 * navigation decisions to that method.
 */
package com.evteria.live.activity;

import android.view.View;

class HalfWebViewClickListener implements View.OnClickListener {
    HalfWebViewClickListener(HalfWebViewActivity halfWebViewActivity) {
        this.activity = halfWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }

    final HalfWebViewActivity activity;
}
