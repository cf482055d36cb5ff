/*
 * Sits between the list and the caller's scroll listener: each scroll first moves the list's index
 * bar to the section of the first visible item, then passes the same call on to the wrapped
 * listener if there is one.
 */
package com.evteria.live.view.listview;

import android.widget.AbsListView;

/**
 * 滚动监听器，包装指定的滚动监听器
 *
 */
class ScrollListenerWrapper implements AbsListView.OnScrollListener {
    final IndexableListView listView;
    final AbsListView.OnScrollListener delegate;

    /**
     * Constructor.
     *
     * @param listView the list view whose index bar follows the scroll
     * @param delegate the delegate listener
     */
    ScrollListenerWrapper(IndexableListView listView, AbsListView.OnScrollListener delegate) {
        this.listView = listView;
        this.delegate = delegate;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Reads the list's bar at each call, so a bar created after this wrapper is still updated.
        if (this.listView.indexBar != null) {
            listView.indexBar.onScrolled(firstVisibleItem);
        }

        if (this.delegate != null) {
            this.delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State changes do not concern the bar and are only passed on.
        if (this.delegate != null) {
            this.delegate.onScrollStateChanged(view, scrollState);
        }
    }

}
