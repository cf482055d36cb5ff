/*
 * Close-button handler that also finishes the hosting activity when the page was opened from
 * ChatActivity or AnchorChatActivity, and always pops the evaluation fragment.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final VideoChatOrderEvaluationFragment fragment;

    BackClickListener(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.from.equals("ChatActivity") || fragment.from.equals("AnchorChatActivity")) {
            fragment.getActivity().finish();
        }
        fragment.closeFragment();
    }
}
