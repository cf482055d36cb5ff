/*
 * Reports a tap on a media item's remove button as onRemoveClick with the position captured at
 * bind time; it does not change the adapter's list itself, and does nothing without a listener.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

class MediaRemoveClickListener implements View.OnClickListener {
    final LongTextEditorAdapter.MediaViewHolder holder;
    final int position;

    MediaRemoveClickListener(LongTextEditorAdapter.MediaViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        if(this.holder.getAdapter().actionListener != null) {
            this.holder.getAdapter().actionListener.onRemoveClick(this.position);
        }

    }
}
