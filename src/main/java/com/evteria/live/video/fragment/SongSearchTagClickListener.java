/*
 * Runs a search for a tapped tag. The tag string, read from the view's tag, is put into the search
 * field with the cursor at its end and added to history. Then the keyboard is hidden and
 * startSearch runs.
 */
package com.evteria.live.video.fragment;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;

class SongSearchTagClickListener implements ItemClickListener {
    final BaseSongSearchFragment fragment;

    SongSearchTagClickListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        String tag = (String) view.getTag();
        fragment.searchInput.setText(tag);
        fragment.searchInput.setSelection(fragment.searchInput.length());
        fragment.addToHistory();
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        fragment.startSearch();
    }
}
