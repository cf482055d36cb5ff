/*
 * Opens the full-screen comment input when the comment box is touched, unless the user's phone
 * binding state stops it. Only ACTION_DOWN is handled, and the result comes back to
 * LongTextActivity under request code 107.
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

class LongTextTouchListener implements View.OnTouchListener {
    final LongTextActivity activity;

    LongTextTouchListener(LongTextActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN. Returning false for every other action leaves those
        // events to the view.
        if (event.getAction() != 0) {
            return false;
        }
        BindPhoneInfo pInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (pInfo != null) {
            // An isBind of 0 shows the bind-phone dialog and 2 shows the real_name_block_phone
            // toast. Both return false and open nothing. Missing phone info, or any other value,
            // falls through to the input screen.
            if (pInfo.hasIsBind() && pInfo.isBind.intValue() == 0) {
                BindPhoneNumberDialog.showDialog(this.activity.getSupportFragmentManager());
                return false;
            } else if (pInfo.hasIsBind() && pInfo.isBind.intValue() == 2) {
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return false;
            }
        }
        Logger.logInfo("FeedsJournalActivity findAllViewsAndSetListener mInputEditText onTouch");
        Intent intent = new Intent(this.activity, CommentInputActivity.class);
        // The current draft text goes over as extra_show_text, and overridePendingTransition(0, 0)
        // switches off the window animation.
        intent.putExtra("extra_show_text", this.activity.inputComment.getText().toString());
        this.activity.startActivityForResult(intent, 107);
        this.activity.overridePendingTransition(0, 0);
        return true;
    }
}
