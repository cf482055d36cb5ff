/*
 * One-shot layout callback: on the first global layout pass it unregisters itself from the message
 * list's tree observer and marks the fragment's view as ready.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.ViewTreeObserver;

class ChatMessageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatMessageFragment fragment;

    ChatMessageLayoutListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.mMessagesRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.mIsViewReady = true;
    }
}
