/*
 * Passes link-mic invites from the barrage handler straight to the top info view, with origin and
 * link status unchanged.
 */
package com.evteria.live.video;

import com.evteria.live.video.presenter.BarrageLinkMicHandler;

class LiveStatusBridge implements BarrageLinkMicHandler.Callback {
    final LiveActivity activity;

    LiveStatusBridge(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkMicInvite(int origin, String linkStatus) {
        activity.watchTopInfoView.showLinkMicInvite(origin, linkStatus);
    }
}
