/*
 * Opens a one-to-one chat with the peer shown in VideoChatMessageFragemnt by copying the peer's
 * uuid, nickname and certification type into a ChatMessageActivity.DataHolder.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;

/**
 * @module 打开聊天
 */

class ChatOpenClickListener implements View.OnClickListener {
    final VideoChatMessageFragemnt fragment;

    ChatOpenClickListener(VideoChatMessageFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
        dataHolder.uuid = fragment.peerUuid;
        // peerUser must be non-null when the click happens; UserInfoLoadTask assigns it only after
        // it loads a non-null user.
        dataHolder.toUserName = fragment.peerUser.getNickname();
        dataHolder.certificationType = fragment.peerUser.getCertificationType();
        ChatMessageActivity.open(dataHolder);
    }
}
