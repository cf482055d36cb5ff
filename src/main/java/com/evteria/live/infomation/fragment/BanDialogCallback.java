package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;

/**
 * Confirm action for the mute dialog. It does nothing when no forbid-speak presenter is attached.
 */
class BanDialogCallback implements DialogUtils.DialogClickAction {
    final FloatPersonInfoFragment fragment;

    BanDialogCallback(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void process(DialogInterface dialog, int which) {
        if (fragment.forbidSpeakPresenter != null) {
            // Arguments are room, owner, the current user as operator, and the target user's id:
            // the id form kicks the viewer out.
            fragment.forbidSpeakPresenter.forbidSpeak(fragment.getRoomId(),
                    fragment.getOwnerUuid(), MyUserInfoManager.getInstance().getUid(), fragment.getUserId());
        }
    }
}
