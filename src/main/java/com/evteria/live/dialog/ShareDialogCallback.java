/*
 * Dismiss callback attached to the screenshot share dialog; both hooks are empty, so dismissal
 * starts no extra work.
 */
package com.evteria.live.dialog;

import com.common.view.dialog.CommonAlertDialog;

class ShareDialogCallback implements CommonAlertDialog.DismissCallback {
    final ScreenshotShareDialog owner;

    ShareDialogCallback(ScreenshotShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissStart() {
    }

    @Override
    public void onDismissEnd() {
    }
}
