/*
 * Runnable that nudges the fragment's message list. It reads the list view from the fragment when
 * it runs, so that view must exist by then.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.utils.ServiceLocator;

/**
 * scrolls the message list up by 100dp
 */
class ScrollToBottomRunnable implements Runnable {
    final ChatMessageFragment fragment;

    ScrollToBottomRunnable(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void run() {
        // The negative y offset moves the content toward earlier items, and dp are converted to
        // pixels before scrolling.
        fragment.mMessagesRecyclerView.smoothScrollBy(0, -ServiceLocator.getDisplayInfo().dpToPx(100.0f));
    }
}
