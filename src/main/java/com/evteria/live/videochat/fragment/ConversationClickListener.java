/*
 * Asks VideoChatConversationFragment to load more records when the view is clicked, by calling its
 * canLoadMore method.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

/**
 * @module 点击加载
 */

class ConversationClickListener implements View.OnClickListener {
    final VideoChatConversationFragment fragment;

    ConversationClickListener(VideoChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.canLoadMore();
    }
}
