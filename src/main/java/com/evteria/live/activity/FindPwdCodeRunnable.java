/*
 * Reads an auth code from NorlaTixConfig for the find-password activity. When a code exists it is
 * posted in a LiveDetailEvent on the default EventBus; with no code the progress indicator is only
 * hidden.
 */
package com.evteria.live.activity;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.NorlaTixConfig;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class FindPwdCodeRunnable implements Runnable {
    FindPwdCodeRunnable(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void run() {
        try {
            String authCode = NorlaTixConfig.getAuthCode(this.activity);
            // Only an empty or null code is written out as is; a real code is logged as asterisks.
            Logger.logVerboseTagged(FindAccountPwdActivity.TAG, "code =" + (TextUtils.isEmpty(authCode) ? authCode : "***"));
            if (!TextUtils.isEmpty(authCode)) {
                EventClass.LiveDetailEvent detailEvent = new EventClass.LiveDetailEvent(200, 1, null, null, null, authCode, null);
                EventBus.getDefault().post(detailEvent);
            } else {
                this.activity.hideProgress();
                Logger.logVerboseTagged(FindAccountPwdActivity.TAG, "code = null");
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so in that case the progress indicator is
            // left as it was.
            Logger.logErrorTagged(FindAccountPwdActivity.TAG, "e =" + e);
        }
    }

    final FindAccountPwdActivity activity;
}
