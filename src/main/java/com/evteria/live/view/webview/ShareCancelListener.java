package com.evteria.live.view.webview;

import android.content.DialogInterface;

/**
 * The share panel's cancel button: closes the panel; the fragment keeps it for the next share.
 */
class ShareCancelListener implements DialogInterface.OnClickListener {
    final BottomWebViewFragment fragment;

    ShareCancelListener(BottomWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
