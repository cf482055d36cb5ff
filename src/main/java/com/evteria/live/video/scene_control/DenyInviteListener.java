/*
 * Handles the deny button of a PK mic invite dialog. It toasts the refusal, answers the invite
 * through respondInvite with code 1, then stops the invite timer.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class DenyInviteListener implements DialogInterface.OnClickListener {
    final ScenePresenter presenter;

    DenyInviteListener(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.anchor1_is_deny_scene_invite_mic));
        presenter.respondInvite(1);
        presenter.cancelInviteTimer();
    }
}
