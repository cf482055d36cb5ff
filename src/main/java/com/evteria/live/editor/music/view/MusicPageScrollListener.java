/*
 * Asks the MusicPageView to load more music as its recycler view scrolls.
 */
package com.evteria.live.editor.music.view;

import android.support.v7.widget.RecyclerView;

class MusicPageScrollListener extends RecyclerView.OnScrollListener {

    final MusicPageView pageView;

    boolean loading = false;

    MusicPageScrollListener(MusicPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only positive dy triggers it, so upward scrolls and dy of 0 do not. Each downward
        // onScrolled call invokes it again, so one fling can call it many times.
        if (dy > 0) {
            pageView.scrollLoadMore();
        }
    }
}
