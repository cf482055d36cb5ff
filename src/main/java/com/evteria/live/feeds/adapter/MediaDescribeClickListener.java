/*
 * Handles a tap on a media item's add-caption control: it reveals the caption area if hidden, then
 * moves focus into the caption field so typing starts there.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

class MediaDescribeClickListener implements View.OnClickListener {
    final LongTextEditorAdapter.MediaViewHolder holder;

    MediaDescribeClickListener(LongTextEditorAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(View v) {
        if(this.holder.describeArea.getVisibility() != View.VISIBLE) {
            this.holder.describeArea.setVisibility(View.VISIBLE);
        }

        this.holder.describeText.requestFocus();
    }
}
