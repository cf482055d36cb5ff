/*
 * Opens the signature input screen with request code 105 once the modify check allows it. An
 * explicit false canModify shows the server message instead, and a null value counts as allowed.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.utils.ServiceLocator;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class ModifySignatureCallback implements PersonalInfoCanModifyCallback {
    ModifySignatureCallback(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        if (rsp.canModify != null && !rsp.canModify) {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
            return;
        }

        Intent intent = new Intent(this.activity, ChangeSignatureInputActivity.class);
        this.activity.startActivityForResult(intent, 105);
    }

    final EditInfoActivity activity;
}
