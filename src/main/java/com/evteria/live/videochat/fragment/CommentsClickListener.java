/*
 * Closes VideoChatCommentsFragment when its view is clicked, with no other state change.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

/**
 * @module 用户点击关闭
 */

class CommentsClickListener implements View.OnClickListener {
    final VideoChatCommentsFragment fragment;

    CommentsClickListener(VideoChatCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
