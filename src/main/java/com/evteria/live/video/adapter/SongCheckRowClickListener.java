/*
 * Toggles a song's selection when its whole row is tapped in selection mode, keeping the row's
 * checkbox and the adapter's selected set in step.
 */
package com.evteria.live.video.adapter;

import android.view.View;

import com.evteria.live.dao.Song;

class SongCheckRowClickListener implements View.OnClickListener {

    final SongListAdapter adapter;
    final SongListAdapter.SongViewHolder viewHolder;
    final Song song;

    SongCheckRowClickListener(SongListAdapter adapter, SongListAdapter.SongViewHolder viewHolder, Song song) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // A row tap does not touch the checkbox, so its state is flipped here before the adapter
        // is told.
        boolean ischecked = !viewHolder.checkBox.isChecked();
        viewHolder.checkBox.setChecked(ischecked);
        adapter.updateSelection(ischecked, song);
    }
}
