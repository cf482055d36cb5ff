/*
 * Fills the search box with a tapped history keyword, hides the keyboard and schedules a search
 * for it.
 */
package com.evteria.live.search;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;

class SearchHistoryClickListener2 implements ItemClickListener {
    final SearchFriendFragment fragment;

    SearchHistoryClickListener2(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item view's tag must hold the keyword as a String; any other tag type throws
        // ClassCastException here.
        this.fragment.inputEdit.setText((String) view.getTag());
        this.fragment.inputEdit.setSelection(this.fragment.inputEdit.length());
        KeyboardUtils.hideKeyboard(this.fragment.getActivity());
        this.fragment.scheduleSearch(false);
    }
}
