/*
 * Shows or hides the channel web view's search bar from the vertical direction of each
 * RecyclerView scroll.
 */
package com.evteria.live.homechannel.view;

import android.support.v7.widget.RecyclerView;

/**
 * 根据滚动方向显示或隐藏搜索栏
 */
class ChannelScrollListener extends RecyclerView.OnScrollListener {
    private int scrollState;
    final LiveShowChannelWebView view;

    ChannelScrollListener(LiveShowChannelWebView liveShowChannelWebView) {
        this.view = liveShowChannelWebView;
        this.scrollState = 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy below zero is a scroll toward the start of the list, so the bar is brought back.
        if (dy < 0) {
            this.view.showSearchZone(true);
        } else if (dy > 0 && this.view.layoutManager != null && this.view.layoutManager.findViewByPosition(0) == null) {
            // Hides only on a scroll toward the end while item 0 is no longer laid out, so the bar
            // stays while the first item is on screen.
            this.view.hideSearchZone(true);
        }
    }
}
