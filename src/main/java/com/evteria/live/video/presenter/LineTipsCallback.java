/*
 * Forwards link-mic invites to the presenter's handler as a LinkMicInviteRunnable, so the top info
 * view is updated when the handler runs it.
 */
package com.evteria.live.video.presenter;

class LineTipsCallback implements BarrageLinkMicHandler.Callback {

    final WatchPresenter this_ ;

    LineTipsCallback(WatchPresenter this_){
        this.this_ = this_  ;
    }

    @Override
    public void onLinkMicInvite(int code, String info) {
        this_.handler.post(new LinkMicInviteRunnable(this, code, info));
    }
}
