/*
 * Dialog button handler that only dismisses the dialog and never uses the WeiboVerifyDescActivity
 * it holds.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class WeiboVerifyDescDismissListener implements DialogInterface.OnClickListener {
    final WeiboVerifyDescActivity activity;

    WeiboVerifyDescDismissListener(WeiboVerifyDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
