/*
 * Completion callback for the first-page anchor load: when the presenter has a view, it calls
 * onLoadComplete to end the loading state.
 */
package com.evteria.live.videochat.channel;

import io.reactivex.functions.Action;

class AnchorListCompleteAction implements Action {
    final ChannelVideoChatPresenter presenter;

    AnchorListCompleteAction(ChannelVideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        if (presenter.view != null) {
            presenter.view.onLoadComplete();
        }
    }
}
