/*
 * Reacts to a click based on the phone-binding flag. If the flag is 0 it opens the bind-phone
 * dialog. If the flag is 2 it shows a toast.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

//note 绑定手机号码的回调
class BindPhoneClickListener implements View.OnClickListener {
    final ChatInputBar chatInputBar;
    final BindPhoneInfo bindPhoneInfo;
    final Context context;

    BindPhoneClickListener(ChatInputBar chatInputBar, BindPhoneInfo bindPhoneInfo, Context context) {
        this.chatInputBar = chatInputBar;
        this.bindPhoneInfo = bindPhoneInfo;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (bindPhoneInfo.isBind == 0) {
            // The cast requires the supplied context to be a FragmentActivity, otherwise a
            // ClassCastException is thrown.
            BindPhoneNumberDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
        }
        // Any flag other than 0 or 2 makes the click do nothing.
        if (bindPhoneInfo.isBind == 2) {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
        }
    }
}
