/*
 * Runs once the check on whether the avatar may be changed returns. A refusal shows the server's
 * message; otherwise the large-avatar screen opens for the current user with request code 103.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class ModifyAvatarCallback implements PersonalInfoCanModifyCallback {
    ModifyAvatarCallback(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // A null canModify counts as allowed, and only an explicit false stops here.
        if (rsp.canModify != null && !rsp.canModify) {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
            return;
        }

        User user = this.activity.mPersonalInfoEditorPresenter.getUserInfo();
        // When the presenter has no user info, nothing opens.
        if (user == null) {
            return;
        }

        Intent intent = new Intent(this.activity, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        this.activity.startActivityForResult(intent, 103);
    }

    final EditInfoActivity activity;
}
