/*
 * Acts on the server's modify check before the profile is submitted. A null or true canModify
 * calls submitProfile, while false shows the response message as a toast.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class ProfileModifyCheckCallback implements PersonalInfoCanModifyCallback {
    final ProfileSettingActivity activity;

    ProfileModifyCheckCallback(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // A null flag counts as allowed, so a response without it does not block submission.
        if (rsp.canModify == null || rsp.canModify.booleanValue()) {
            this.activity.submitProfile();
        } else {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
        }
    }
}
