/*
 * Dialog click action that ends the recording through the panel's onRecordFinish callback;
 * hideSelf passes it as the first of the dialog's two actions.
 */
package com.evteria.live.video.view;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class CancelRecordDialogListener implements DialogUtils.DialogClickAction {
    final RecordScreenControlPanel panel;

    CancelRecordDialogListener(RecordScreenControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        this.panel.callback.onRecordFinish();
    }
}
