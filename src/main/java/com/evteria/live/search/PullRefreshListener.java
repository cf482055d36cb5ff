/*
 * Pull-to-refresh on the friend list repeats the search for the current input text and continues
 * from the fragment's current offset, not from 0 as SearchRunnable does.
 */
package com.evteria.live.search;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final SearchFriendFragment fragment;

    PullRefreshListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        fragment.search(fragment.inputEdit.getText().toString(), fragment.offset);
    }
}
