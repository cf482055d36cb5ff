/*
 * Runnable that dismisses the dialog held in the activity's mDialog, after logging its hash code,
 * but only when the activity is not finishing and the dialog is showing.
 */
package com.common.base;

import com.common.log.Logger;

class DismissDialogTask implements Runnable{
    final BaseActivity activity;

    DismissDialogTask(
            BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && activity.mDialog != null && activity.mDialog.isShowing()) {
            Logger.logWarnTagged(activity.TAG,"" + activity.mDialog.hashCode());
            activity.mDialog.dismiss();
        }
    }
}
