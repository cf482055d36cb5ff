/*
 * Dialog action that finishes the watch activity, whichever dialog or button triggered it.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils.DialogClickAction;

class FinishDialogListener2 implements DialogClickAction {
    final WatchActivity activity;

    FinishDialogListener2(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void process(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
