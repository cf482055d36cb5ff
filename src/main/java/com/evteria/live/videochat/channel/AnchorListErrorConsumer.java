/*
 * Error callback for the first-page load in ChannelVideoChatPresenter.loadAnchors. It logs the
 * message and calls both onRefreshComplete and onLoadComplete on the view. RxJava does not run the
 * completion action after an error, so this is the only path that clears the view's loading flag
 * on failure.
 */
package com.evteria.live.videochat.channel;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class AnchorListErrorConsumer implements Consumer {

    final ChannelVideoChatPresenter presenter;

    AnchorListErrorConsumer(ChannelVideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) throws Exception {
        Logger.logVerboseTagged("VideoChatChannelPresenter", " onError  " + throwable.getMessage());
        if (presenter.view != null) {
            presenter.view.onRefreshComplete();
            presenter.view.onLoadComplete();
        }
    }
}
