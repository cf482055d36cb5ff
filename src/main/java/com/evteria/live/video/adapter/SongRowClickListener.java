/*
 * Reports a tap on a song row outside selection mode to the adapter's item click listener with the
 * row position captured at bind time.
 */
package com.evteria.live.video.adapter;

import android.view.View;

class SongRowClickListener implements View.OnClickListener {

    final SongListAdapter adapter;
    final int position;

    SongRowClickListener(SongListAdapter adapter, int position) {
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
