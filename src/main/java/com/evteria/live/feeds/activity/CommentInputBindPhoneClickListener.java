/*
 * Click handler that reads the phone-binding state captured at construction. An isBind value of 0
 * opens the binding dialog, and 2 shows the blocked-phone toast.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class CommentInputBindPhoneClickListener implements View.OnClickListener {
    final CommentInputActivity activity;
    final BindPhoneInfo info;

    CommentInputBindPhoneClickListener(CommentInputActivity activity, BindPhoneInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override public void onClick(View v) {
        // Any other isBind value fails both checks, so the click does nothing.
        if (info.isBind == 0) {
            BindPhoneNumberDialog.showDialog(activity.getSupportFragmentManager());
        }
        if (info.isBind == 2) {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
        }
    }
}
