/*
 * Dismiss callback that cancels the presenter's invite timer at both the start and the end of a
 * dialog's dismissal, so either callback alone stops it.
 */
package com.evteria.live.video.scene_control;

import com.common.view.dialog.CommonAlertDialog;

class ResetDialogListener implements CommonAlertDialog.DismissCallback {
    final ScenePresenter presenter;

    ResetDialogListener(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onDismissStart() {
        presenter.cancelInviteTimer();
    }

    @Override
    public void onDismissEnd() {
        presenter.cancelInviteTimer();
    }
}
