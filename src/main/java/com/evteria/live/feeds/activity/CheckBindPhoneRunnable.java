/*
 * Decides what tapping the comment input does, based on the current user's phone binding. A bind
 * state of 0 opens the bind-phone dialog and a state of 2 shows a blocked-phone toast. Any other
 * state, or no bind info at all, opens the keyboard on the activity's input box.
 */
package com.evteria.live.feeds.activity;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

/**
 * Check phone binding when comment input is clicked.
 */
class CheckBindPhoneRunnable implements Runnable {
    final FeedsDetailActivity activity;

    CheckBindPhoneRunnable(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //当前用户绑定电话的信息
        BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        // With no bind info the checks are skipped and the keyboard opens as usual.
        if (bindPhoneInfo != null) {
            // hasIsBind is checked before isBind is read, and each return keeps the keyboard
            // closed.
            if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0) {
                // 没有绑定需弹出绑定窗口
                BindPhoneNumberDialog.showDialog(activity.getSupportFragmentManager());
                return;
            }
            //手机号被占为黑
            if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return;
            }
        }
        KeyboardUtils.showKeyboard(activity, activity.inputEdit);
    }
}
