/*
 * Keeps the adapter's scrolling flag in line with the grid: true while dragging or settling, false
 * once scrolling stops; per-scroll offsets are ignored.
 */
package com.evteria.live.adapter.picker;

import android.support.v7.widget.RecyclerView;

class MediaScrollListener extends RecyclerView.OnScrollListener {

    final MediaPickerAdapter owner;

    MediaScrollListener(MediaPickerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        owner.scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
    }
}
