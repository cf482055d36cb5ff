/*
 * Handles a click on a music row's close icon by passing the holder's currently bound item to the
 * adapter listener's onRemove; without a listener the click is ignored.
 */
package com.evteria.live.adapter;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final MusicPlayAdapter.MusicViewHolder mViewHolder;
    final MusicPlayAdapter mAdapter;

    CloseClickListener(MusicPlayAdapter.MusicViewHolder viewHolder,  MusicPlayAdapter adapter) {

        this.mViewHolder = viewHolder;
        this.mAdapter = adapter;

    }

    @Override
    public void onClick(View v) {
        if(mAdapter.listener != null) {
            mAdapter.listener.onRemove(mViewHolder.item);
        }
    }
}
