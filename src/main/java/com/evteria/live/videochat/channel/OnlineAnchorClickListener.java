/*
 * Sends a click on one circle in the online-anchors strip to the owning holder's listener, tagged
 * with source 1.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class OnlineAnchorClickListener implements View.OnClickListener {
    final OnlineAnchorsHolder.OnlineAnchorHolder holder;
    final OnlineAnchorsHolder owner;

    OnlineAnchorClickListener(OnlineAnchorsHolder.OnlineAnchorHolder holder, OnlineAnchorsHolder owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.listener != null){
            // Source 1 sets these clicks apart from video card clicks, which pass 2; a circle with
            // no bound anchor reports user id 0.
            owner.listener.onAnchorClick(holder.anchor != null ? holder.anchor.getUserId() : 0l, 1);
        }
    }
}
