/*
 * Confirm button of the share confirm dialog: it closes the dialog, then shares to the selected
 * channel and marks the panel's share as in progress.
 */
package com.evteria.live.view.preparelive;

import com.evteria.live.dialog.CenterAlertDialog;

class ShareConfirmListener implements CenterAlertDialog.ConfirmCallback {
    final PrepareLiveSharePanel panel;
    final CenterAlertDialog dialog;

    ShareConfirmListener(PrepareLiveSharePanel panel, CenterAlertDialog dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        panel.shareSelectedChannels();
    }
}
