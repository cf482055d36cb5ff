/*
 * Runs after the nickname modify check returns. A refusal shows its message, the phone binding
 * state may show a bind dialog or a blocked toast, and otherwise the nickname input screen opens
 * with request code 104.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.presenter.PersonalInfoCanModifyCallback;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.proto.User.GetModifyConfigRsp;

import org.jetbrains.annotations.NotNull;

class ModifyNickNameCallback implements PersonalInfoCanModifyCallback {
    ModifyNickNameCallback(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onCheck(@NotNull GetModifyConfigRsp rsp) {
        // As in the other modify callbacks, only an explicit false canModify blocks.
        if (rsp.canModify != null && !rsp.canModify) {
            ServiceLocator.getToastUtil().showToast(rsp.msg);
            return;
        }

        BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        // Missing phone info, or info with isBind unset, goes straight to the nickname screen.
        if (bindPhoneInfo != null) {
            // isBind 0 shows the bind-phone dialog and 2 shows a toast; any other value, such as
            // 1, falls through to the nickname screen.
            if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 0) {
                BindPhoneNumberDialog.showDialog(this.activity.getSupportFragmentManager());
                return;
            } else if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 2) {
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return;
            }

        }
        Intent intent = new Intent(this.activity, ChangeNickNameInputActivity.class);
        this.activity.startActivityForResult(intent, 104);
    }

    final EditInfoActivity activity;
}
