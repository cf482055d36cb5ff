/*
 * Acts on the server's modify check when the profile update is finished. A null or true canModify
 * hides the soft keyboard and then calls finishProfileUpdate, while false shows the response
 * message as a toast.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class ProfileModifyHideCallback implements PersonalInfoCanModifyCallback {
    final ProfileSettingActivity activity;

    ProfileModifyHideCallback(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // A null flag counts as allowed, so a missing value never blocks the update.
        if (rsp.canModify == null || rsp.canModify.booleanValue()) {
            KeyboardUtils.hideKeyboard(this.activity);
            this.activity.finishProfileUpdate();
            return;
        }
        ServiceLocator.getToastUtil().showToast(rsp.msg);
    }
}
