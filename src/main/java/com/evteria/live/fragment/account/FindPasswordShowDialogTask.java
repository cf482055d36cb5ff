/*
 * Shows a loading dialog titled with the given string resource. It stores the dialog in the
 * fragment's loadingDialog field, where the dismiss task later looks for it.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;

class FindPasswordShowDialogTask implements Runnable{
    private final FindPasswordFragement fragment;
    private final int dialogTitleStrId;

    FindPasswordShowDialogTask(FindPasswordFragement fragment, int dialogTitleStrId){
        this.fragment = fragment;
        this.dialogTitleStrId = dialogTitleStrId;
    }

    @Override
    public void run() {
        // The task is skipped when the fragment has no activity or is detached. In that case
        // loadingDialog keeps whatever value it had before.
        if (this.fragment.getActivity() != null && !this.fragment.isDetached()) {
            this.fragment.loadingDialog = LoadingDialog.show(this.fragment.getActivity(), null, this.fragment.getResources().getString(this.dialogTitleStrId), true, true);
            Logger.logVerboseTagged(FindPasswordFragement.TAG, "" + this.fragment.loadingDialog.hashCode());
        }
    }
}
