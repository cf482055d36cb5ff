/*
 * Switches the search screen between history mode and results mode after every edit. Empty text
 * clears the keyword and results, hides the delete button, result list, empty view and loading
 * view, and shows the history list. Non-empty text shows the delete button and result list, hides
 * the history and starts a search.
 */
package com.evteria.live.video.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evteria.live.dao.Song;

import java.util.ArrayList;

class SongSearchTextWatcher implements TextWatcher {
    final BaseSongSearchFragment fragment;

    SongSearchTextWatcher(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            fragment.keyword = "";
            fragment.deleteBtn.setVisibility(View.GONE);
            fragment.songListView.setVisibility(View.GONE);
            // The results are replaced with a new empty list before notifying, so no old songs
            // remain in the hidden list when it is shown again.
            fragment.songAdapter.setSongs(new ArrayList<Song>());
            fragment.songAdapter.notifyDataSetChanged();
            fragment.historyListView.setVisibility(View.VISIBLE);
            fragment.historyAdapter.setHistory(fragment.historyList);
            fragment.historyAdapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
        } else {
            fragment.deleteBtn.setVisibility(View.VISIBLE);
            fragment.songListView.setVisibility(View.VISIBLE);
            fragment.historyListView.setVisibility(View.GONE);
            fragment.startSearch();
        }
    }
}
