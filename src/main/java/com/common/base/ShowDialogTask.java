/*
 * Runnable that shows a LoadingDialog with the text of messageResId and stores it in the
 * activity's mDialog, where DismissDialogTask later looks for it.
 */
package com.common.base;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;

/**
 * 展示dialog
 **/
class ShowDialogTask implements Runnable{
    final BaseActivity activity;
    final int messageResId;

    ShowDialogTask(
            BaseActivity activity,
            int messageResId) {
        this.activity = activity;
        this.messageResId = messageResId;
    }

    @Override
    public void run() {
        // Does nothing while the activity is finishing, which leaves mDialog unchanged.
        if (!activity.isFinishing()) {
            activity.mDialog = LoadingDialog.show(activity, null, activity.getResources().getString(messageResId), true, true);
            Logger.logWarnTagged(activity.TAG,"" + activity.mDialog.hashCode());
        }
    }
}
