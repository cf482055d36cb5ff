/*
 * Delivers notification lists to ShowFeedsNewMessageActivity on this handler's thread. What codes
 * 1 and 3 both pass msg.obj, which must be a List, to mergeMessages; they differ only in the log
 * text. Other codes are ignored. Code 1 is what ShowFeedsNewMessageThread uses when it sends lists
 * to uiHandler.
 */
package com.evteria.live.feeds.activity;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;

import java.util.List;

class ShowFeedsNewMessageHandler extends Handler {
    final ShowFeedsNewMessageActivity activity;

    ShowFeedsNewMessageHandler(ShowFeedsNewMessageActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        List notify;
        switch (msg.what) {
            case 1:
                notify = (List) msg.obj;
                Logger.logVerboseTagged(ShowFeedsNewMessageActivity.TAG, "local DB:" + notify.size());
                this.activity.mergeMessages(notify);
                return;
            case 3:
                notify = (List) msg.obj;
                Logger.logVerboseTagged(ShowFeedsNewMessageActivity.TAG, "insert DB:" + notify.size());
                this.activity.mergeMessages(notify);
                return;
            default:
                return;
        }
    }
}
