/*
 * Kick callback that finishes the activity when the viewer is kicked and, when the kick is
 * dismissed, reconnects both the push presenter and the player presenter.
 */
package com.evteria.live.video.presenter;

class LinePresenterCallback implements ViewerKickHandler.Callback {

    final WatchPresenter this_ ;

    LinePresenterCallback(WatchPresenter this_){
        this.this_ = this_ ;
    }

    @Override
    public void onKicked() {
        this_.activity.finish();
    }

    @Override
    public void onDismissed() {
        this_.pushPresenter.reconnect();
        this_.playerPresenter.reconnect();
    }
}
