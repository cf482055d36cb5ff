/*
 * Click handler that opens the web view activity's share dialog, whichever view was clicked.
 */
package com.evteria.live.activity;

import android.view.View;

class WebViewShareClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewShareClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
