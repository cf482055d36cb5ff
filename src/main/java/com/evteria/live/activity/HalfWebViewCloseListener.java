/*
 * Click handler that finishes the half web view activity outright, unlike the back handler, which
 * hands off to goBack.
 */
package com.evteria.live.activity;

import android.view.View;

class HalfWebViewCloseListener implements View.OnClickListener {
    HalfWebViewCloseListener(HalfWebViewActivity halfWebViewActivity) {
        this.activity = halfWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

    final HalfWebViewActivity activity;
}
