/*
 * Click listener tied to a chat message fragment; its click handler takes no action for any view.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

class ChatMessageEmptyClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    ChatMessageEmptyClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
