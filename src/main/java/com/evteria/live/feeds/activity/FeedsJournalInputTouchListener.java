/*
 * Touch handler on the journal's comment box. On finger down, phone-binding state may block the
 * action; otherwise it opens CommentInputActivity for result code 107, seeding it with the current
 * text under extra_show_text.
 */
package com.evteria.live.feeds.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class FeedsJournalInputTouchListener implements View.OnTouchListener {
    final FeedsJournalActivity activity;

    FeedsJournalInputTouchListener(FeedsJournalActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                if (bindPhoneInfo != null) {
                    // hasIsBind is checked before reading the value. When the info is null or the
                    // field is unset, neither branch runs and the input screen opens.
                    if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 0) {
                        BindPhoneNumberDialog.showDialog(activity.getSupportFragmentManager());
                        return false;
                    } else if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                        return false;
                    }
                }
                Logger.logInfo("FeedsJournalActivity findAllViewsAndSetListener mInputEditText onTouch");
                Intent i = new Intent(activity, CommentInputActivity.class);
                i.putExtra("extra_show_text", activity.commentInput.getText().toString());
                activity.startActivityForResult(i, 107);
                // Passing 0 for both animations turns off the transition, so the input screen
                // appears at once.
                activity.overridePendingTransition(0, 0);
                break;
            default:
                return false;
        }
        // Only a finger-down that reaches the input screen returns true; blocked downs and all
        // other actions return false.
        return true;
    }
}
