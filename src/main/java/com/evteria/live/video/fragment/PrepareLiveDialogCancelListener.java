package com.evteria.live.video.fragment;

import com.evteria.live.dialog.CenterAlertDialog;

final class PrepareLiveDialogCancelListener implements CenterAlertDialog.CancelCallback {
    final CenterAlertDialog dialog;
    final NewPrepareLiveFragment fragment;

    PrepareLiveDialogCancelListener(NewPrepareLiveFragment fragment, CenterAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Cancelling still starts the live stream, just without sendLiveInfo.
     */
    @Override
    public void onCancel() {
        dialog.dismiss();
        fragment.startLive();
    }
}
