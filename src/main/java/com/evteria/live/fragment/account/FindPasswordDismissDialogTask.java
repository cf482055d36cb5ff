/*
 * Dismisses the fragment's loading dialog, but only when the fragment still has an activity, is
 * not detached, and the dialog exists and is showing.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;

class FindPasswordDismissDialogTask implements Runnable{
    private final FindPasswordFragement fragment;

    FindPasswordDismissDialogTask(FindPasswordFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getActivity() != null && !this.fragment.isDetached() && (this.fragment.loadingDialog != null) && (this.fragment.loadingDialog.isShowing())) {
            // Logs the same hash code as the show task, so the two log lines can be matched to one
            // dialog.
            Logger.logVerboseTagged(FindPasswordFragement.TAG, "" + this.fragment.loadingDialog.hashCode());
            this.fragment.loadingDialog.dismiss();
        }
    }
}
