package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.evteria.live.common.keyboard.KeyboardUtils;

/**
 * Hides the soft keyboard once the user starts dragging the thread list.
 */
class ChatThreadScrollListener extends RecyclerView.OnScrollListener {

    final BaseChatThreadFragment fragment;

    ChatThreadScrollListener(BaseChatThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.getActivity() != null) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
    }
}
