/*
 * Dialog button listener for one message: whichever button is pressed, it asks the fragment's
 * presenter to delete that message. The presenter must be set before a click arrives.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.DialogInterface;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

class ChatMessageWithdrawClickListener implements DialogInterface.OnClickListener {
    final AbsChatMessageItem item;
    final ChatMessageFragment fragment;

    ChatMessageWithdrawClickListener(ChatMessageFragment fragment, AbsChatMessageItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.logicPresenter.deleteMessage(item);
    }
}
