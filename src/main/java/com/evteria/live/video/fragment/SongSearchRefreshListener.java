/*
 * On pull-to-refresh, reloads songs for the current search text, passing the fragment's
 * resultCount along with it.
 */
package com.evteria.live.video.fragment;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SongSearchRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final BaseSongSearchFragment fragment;

    SongSearchRefreshListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        fragment.loadSongs(fragment.searchInput.getText().toString(), fragment.resultCount);
    }
}
