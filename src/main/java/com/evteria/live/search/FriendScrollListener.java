/*
 * Hides the soft keyboard as soon as the user starts dragging the friend search list; other scroll
 * states and scroll deltas get only the base class handling.
 */
package com.evteria.live.search;

import android.support.v7.widget.RecyclerView;

import com.evteria.live.common.keyboard.KeyboardUtils;

class FriendScrollListener extends RecyclerView.OnScrollListener {
    final SearchFriendFragment fragment;

    FriendScrollListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only the start of a drag triggers it, not the settling or idle states.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
