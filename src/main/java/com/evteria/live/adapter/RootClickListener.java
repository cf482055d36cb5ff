/*
 * Handles a click on a whole music row by passing the holder's currently bound item to the adapter
 * listener's onPlay; without a listener the click is ignored.
 */
package com.evteria.live.adapter;

import android.view.View;

class RootClickListener implements View.OnClickListener {

    final MusicPlayAdapter.MusicViewHolder mViewHolder;
    final MusicPlayAdapter mAdapter;

    RootClickListener(MusicPlayAdapter.MusicViewHolder viewHolder,  MusicPlayAdapter adapter) {

        this.mViewHolder = viewHolder;
        this.mAdapter = adapter;

    }

    @Override
    public void onClick(View v) {
        if(mAdapter.listener != null) {
            mAdapter.listener.onPlay(mViewHolder.item);
        }
    }
}
