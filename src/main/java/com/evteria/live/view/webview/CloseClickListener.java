package com.evteria.live.view.webview;

import android.view.View;

/**
 * The title bar's close button: tells the close listener that the page is to be closed.
 */
class CloseClickListener implements View.OnClickListener {
    final BottomWebViewFragment fragment;

    CloseClickListener(BottomWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.notifyClose();
    }
}
