/*
 * Passes a direct tap on a song's checkbox on to the adapter's selection set.
 */
package com.evteria.live.video.adapter;

import android.view.View;

import com.evteria.live.dao.Song;

class SongCheckboxClickListener implements View.OnClickListener {

    final SongListAdapter adapter;
    final SongListAdapter.SongViewHolder viewHolder;
    final Song song;

    SongCheckboxClickListener(SongListAdapter adapter, SongListAdapter.SongViewHolder viewHolder, Song song) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // A CheckBox flips its own state before its click listener runs, so the state read here is
        // already the new one.
        adapter.updateSelection(viewHolder.checkBox.isChecked(), song);
    }
}
