/*
 * Hides the soft keyboard when the user starts dragging the song list; onScrolled only defers to
 * the superclass.
 */
package com.evteria.live.video.fragment;

import android.support.v7.widget.RecyclerView;

import com.evteria.live.common.keyboard.KeyboardUtils;

class SongSearchScrollListener extends RecyclerView.OnScrollListener {
    final BaseSongSearchFragment fragment;

    SongSearchScrollListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the DRAGGING state hides the keyboard; settling and idle states after a fling leave
        // it alone.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
    }

}
