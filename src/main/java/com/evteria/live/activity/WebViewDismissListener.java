/*
 * Dialog button handler that only dismisses the dialog and never uses the WebViewActivity it
 * holds.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class WebViewDismissListener implements DialogInterface.OnClickListener {
    final WebViewActivity activity;

    WebViewDismissListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
