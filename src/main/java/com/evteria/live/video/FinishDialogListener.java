/*
 * Dialog action that finishes the activity on any button press; the which argument and the dialog
 * itself are not used.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class FinishDialogListener implements DialogUtils.DialogClickAction {
    final LiveActivity activity;

    FinishDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        activity.finish();
    }
}
