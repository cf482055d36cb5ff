/*
 * Click handler for a video's play button. It hands the bound element and this holder to the
 * player callback, and does nothing while the holder has no callback.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.data.journal.VideoElement;

class PlayButtonClickListener implements View.OnClickListener {
    final VideoElementViewHolder holder;
    final VideoElement element;

    PlayButtonClickListener(VideoElementViewHolder h, VideoElement j) {
        holder = h;
        element = j;
    }

    @Override
    public void onClick(View v) {
        if (holder.playerCallback != null) {
            holder.playerCallback.bind(element, holder);
        }
    }
}
