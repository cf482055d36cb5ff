/*
 * Shows a loading dialog titled with the given string resource. It stores the dialog in the
 * fragment's mLoadingDialog field, where the dismiss task later looks for it.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;

class FindYouthShowDialogTask implements Runnable{
    private final FindYouthPasswordFragment fragment;
    private final int dialogTitleStrId;

    FindYouthShowDialogTask(FindYouthPasswordFragment fragment, int dialogTitleStrId){
        this.fragment = fragment;
        this.dialogTitleStrId = dialogTitleStrId;
    }

    @Override
    public void run() {
        // The task is skipped when the fragment has no activity or is detached. In that case
        // mLoadingDialog keeps whatever value it had before.
        if (this.fragment.getActivity() != null && !this.fragment.isDetached()) {
            this.fragment.mLoadingDialog = LoadingDialog.show(this.fragment.getActivity(), null, this.fragment.getResources().getString(this.dialogTitleStrId), true, true);
            Logger.logVerboseTagged(FindYouthPasswordFragment.TAG, "" + this.fragment.mLoadingDialog.hashCode());
        }
    }
}
