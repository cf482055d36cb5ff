/*
 * Handles the accept button of a PK mic invite dialog built from a PKMicInviteMsg. It toasts the
 * inviter's nickname, then tells the ScenePresenter to accept and stop its invite timer.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.PKMicInviteMsg;

class AcceptInviteListener implements DialogInterface.OnClickListener {
    final ScenePresenter presenter;
    final PKMicInviteMsg message;

    AcceptInviteListener(ScenePresenter presenter, PKMicInviteMsg message) {

        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The nickname comes from the invite message itself, so the toast names whoever sent the
        // invite.
        ServiceLocator.getToastUtil().showToast(String.format(ServiceLocator.getApplication().getString(R.string.anchor1_is_accept_mic_wait_anchor2_toast), message.getMicNickname()));
        presenter.acceptInvite();
        presenter.cancelInviteTimer();
    }
}
