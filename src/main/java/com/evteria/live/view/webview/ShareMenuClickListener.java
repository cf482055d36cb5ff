package com.evteria.live.view.webview;

import android.view.View;

/**
 * The title bar's share button: shows the share panel, or hides it when it is already showing.
 */
class ShareMenuClickListener implements View.OnClickListener {
    final BottomWebViewFragment fragment;

    ShareMenuClickListener(BottomWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showShareDialog();
    }
}
