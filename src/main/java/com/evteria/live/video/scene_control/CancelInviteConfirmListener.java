/*
 * Positive-button handler of the cancel-invite dialog; confirming calls reinviteAnchor, which
 * sends the cancel-invite request, sets the state to IDLE and hides the countdown.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

class CancelInviteConfirmListener implements DialogInterface.OnClickListener {
    final SinceControlPresenter presenter;

    CancelInviteConfirmListener(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        presenter.reinviteAnchor();
    }
}
