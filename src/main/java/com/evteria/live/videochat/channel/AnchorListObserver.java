/*
 * Observer for the pages requested by loadMoreAnchors. Each result is bound with a null first
 * argument, and the view treats it as a later page when its nextStart is nonzero. Subscription and
 * completion are ignored.
 */
package com.evteria.live.videochat.channel;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AnchorListObserver implements Observer {

    final ChannelVideoChatPresenter presenter;

    AnchorListObserver(ChannelVideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        onResult((AnchorListResult) o);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged("VideoChatChannelPresenter", " onError  " + e.getMessage());
        if (presenter.view != null) {
            presenter.view.onRefreshComplete();
        }
    }

    public void onResult(AnchorListResult result) {
        if (presenter.view != null) {
            presenter.view.bindListeners(null, result);
        }
    }

    @Override
    public void onComplete() {

    }
}
