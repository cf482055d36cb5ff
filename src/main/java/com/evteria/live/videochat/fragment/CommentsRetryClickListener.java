/*
 * Clicking closes VideoChatCommentsFragment, the same action CommentsClickListener performs; no
 * request is sent again here.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

/**
 * @module 用户点击关闭
 */

class CommentsRetryClickListener implements View.OnClickListener {
    final VideoChatCommentsFragment fragment;

    CommentsRetryClickListener(VideoChatCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
