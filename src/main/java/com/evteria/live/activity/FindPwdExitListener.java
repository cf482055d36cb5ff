/*
 * Dialog button handler that dismisses the dialog and then finishes the find-password activity,
 * whichever button triggered it.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class FindPwdExitListener implements DialogInterface.OnClickListener {
    FindPwdExitListener(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    final FindAccountPwdActivity activity;
}
