/*
 * Acts on the server's modify check before a new avatar photo is picked. A null or true canModify
 * opens the photo picker, while false shows the response message as a toast.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class AvatarModifyCheckCallback implements PersonalInfoCanModifyCallback {
    final LookupBigAvatarActivity activity;

    AvatarModifyCheckCallback(LookupBigAvatarActivity activity) {
        this.activity = activity;
    }

    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // A null flag counts as allowed, so a response without it does not block the change.
        if (rsp.canModify == null || rsp.canModify.booleanValue()) {
            this.activity.pickPhoto();
        } else {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
        }
    }
}
