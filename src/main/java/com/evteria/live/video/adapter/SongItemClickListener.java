/*
 * Reports a tap on a song row's start button to the adapter's item click listener with the
 * position captured at bind time; ignored when none is set.
 */
package com.evteria.live.video.adapter;

import android.view.View;

class SongItemClickListener implements View.OnClickListener {

    final SongListAdapter adapter;
    final int position;

    SongItemClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
