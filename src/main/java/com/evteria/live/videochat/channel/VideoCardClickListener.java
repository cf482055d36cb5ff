/*
 * Sends a click on a video card to its holder's listener with the bound anchor's user id and
 * source 2, or id 0 when none is bound.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class VideoCardClickListener implements View.OnClickListener {
    final VideoCardHolder owner;

    VideoCardClickListener(VideoCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.listener != null){
            owner.listener.onAnchorClick(owner.anchor != null ? owner.anchor.getUserId() : 0l, 2);
        }
    }
}
