/*
 * Click handler for a video's content area: a tap releases the player through the holder's
 * callback, and does nothing while no callback is set.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

class ContentZoneClickListener implements View.OnClickListener {
    final VideoElementViewHolder holder;

    ContentZoneClickListener(VideoElementViewHolder h) {
        holder = h;
    }

    @Override
    public void onClick(View v) {
        if (holder.playerCallback != null) {
            holder.playerCallback.release();
        }
    }
}
