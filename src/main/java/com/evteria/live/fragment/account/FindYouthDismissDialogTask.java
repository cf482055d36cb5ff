/*
 * Dismisses the fragment's mLoadingDialog, but only when the fragment still has an activity, is
 * not detached, and the dialog exists and is showing.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;

class FindYouthDismissDialogTask implements Runnable{
    private final FindYouthPasswordFragment fragment;

    FindYouthDismissDialogTask(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getActivity() != null && !this.fragment.isDetached() && (this.fragment.mLoadingDialog != null) && (this.fragment.mLoadingDialog.isShowing())) {
            // Logs the same hash code as the show task, so the two log lines can be matched to one
            // dialog.
            Logger.logVerboseTagged(FindYouthPasswordFragment.TAG, "" + this.fragment.mLoadingDialog.hashCode());
            this.fragment.mLoadingDialog.dismiss();
        }
    }
}
