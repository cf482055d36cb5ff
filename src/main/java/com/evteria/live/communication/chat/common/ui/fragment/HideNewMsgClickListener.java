package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

/**
 * Tapping the new-message tip hides it and scrolls the fragment.
 */
class HideNewMsgClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    HideNewMsgClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideNewMsgAndScroll();
    }
}
