package com.evteria.live.video.fragment;

import com.evteria.live.dialog.CenterAlertDialog;

final class PrepareLiveDialogConfirmListener implements CenterAlertDialog.ConfirmCallback {
    final NewPrepareLiveFragment fragment;
    final CenterAlertDialog dialog;

    PrepareLiveDialogConfirmListener(NewPrepareLiveFragment fragment, CenterAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The dialog closes first, then sendLiveInfo runs.
     */
    @Override
    public void onConfirm() {
        dialog.dismiss();
        fragment.sendLiveInfo();
    }
}
