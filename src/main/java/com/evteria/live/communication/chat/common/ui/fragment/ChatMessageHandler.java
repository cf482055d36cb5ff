/*
 * Runs fragment actions by message code on this handler's looper. Code 15 calls
 * hideAtTipAndLocate, 14 allows auto-scroll to the last message again, and 104 runs the fragment's
 * add-click handling. Any other code is ignored.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.os.Handler;
import android.os.Message;

class ChatMessageHandler extends Handler {
    final ChatMessageFragment fragment;

    ChatMessageHandler(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 15:
                fragment.hideAtTipAndLocate();
                break;
            case 14:
                fragment.canMoveToLast = true;
                break;
            case 104:
                ChatMessageFragment.handleAddClick(fragment);
                break;
            default:
        }

    }
}
