/*
 * Cancel button of the share confirm dialog: it closes the dialog, then resets the panel's share
 * state, which saves the selections and ends the flow.
 */
package com.evteria.live.view.preparelive;

import com.evteria.live.dialog.CenterAlertDialog;

class ShareCancelListener implements CenterAlertDialog.CancelCallback {
    final PrepareLiveSharePanel panel;
    final CenterAlertDialog dialog;

    ShareCancelListener(PrepareLiveSharePanel panel, CenterAlertDialog dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        panel.resetShareState();
    }
}
