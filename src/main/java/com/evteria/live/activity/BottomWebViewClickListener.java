/*
 * Click handler that calls the bottom web view activity's toggleSharePanel on every tap, keeping
 * one fixed activity reference for its lifetime.
 */
package com.evteria.live.activity;

import android.view.View;

class BottomWebViewClickListener implements View.OnClickListener {
    BottomWebViewClickListener(BottomWebViewActivity bottomWebViewActivity) {
        this.activity = bottomWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.toggleSharePanel();
    }

    final BottomWebViewActivity activity;
}
