/*
 * Acts on the server's modify check before the avatar camera is used. A null or true canModify
 * goes on to the camera permission check, while false shows the response message as a toast.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class AvatarModifyHideCallback implements PersonalInfoCanModifyCallback {
    final LookupBigAvatarActivity activity;

    AvatarModifyHideCallback(LookupBigAvatarActivity activity) {
        this.activity = activity;
    }

    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // A null flag counts as allowed, so a missing value never blocks the camera.
        if (rsp.canModify == null || rsp.canModify.booleanValue()) {
            this.activity.checkCameraPermission();
        } else {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
        }
    }
}
