/*
 * Forwards a click on the online-count header to the owning holder's listener, and does nothing
 * while no listener is set.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class OnlineCountClickListener implements View.OnClickListener {
    final OnlineAnchorsHolder owner;

    OnlineCountClickListener(OnlineAnchorsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.listener != null){
            owner.listener.onTitleClick();
        }
    }
}
