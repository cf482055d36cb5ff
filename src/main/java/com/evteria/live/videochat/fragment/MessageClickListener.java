/*
 * Asks VideoChatMessageFragemnt to load more messages on click by calling its canLoadMore method.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

/**
 * @module 点击加载
 */

class MessageClickListener implements View.OnClickListener {
    final VideoChatMessageFragemnt fragment;

    MessageClickListener(VideoChatMessageFragemnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.canLoadMore();
    }
}
