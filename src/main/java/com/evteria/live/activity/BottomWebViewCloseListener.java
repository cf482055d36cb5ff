/*
 * Closes the bottom web view screen by finishing its activity when the bound view is clicked.
 */
package com.evteria.live.activity;

import android.view.View;

class BottomWebViewCloseListener implements View.OnClickListener {
    final BottomWebViewActivity activity;

    BottomWebViewCloseListener(BottomWebViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
