/*
 * Handler that turns message code 111 into showing the soft keyboard on the activity's comment
 * field and 112 into hiding it; other codes are ignored.
 */
package com.evteria.live.feeds.activity;

import android.os.Handler;
import android.os.Message;

import com.evteria.live.common.keyboard.KeyboardUtils;

class CommentInputHandler extends Handler {
    final CommentInputActivity activity;

    /**
     * The base Handler is built with its no-argument constructor, so messages run on the Looper of
     * the thread that creates this object.
     */
    CommentInputHandler(CommentInputActivity activity) {
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 111: // show keyboard
                KeyboardUtils.showKeyboard(activity, activity.commentInput);
                break;
            case 112: // hide keyboard
                KeyboardUtils.hideKeyboard(activity);
                break;
        }
    }
}
