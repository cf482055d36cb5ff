/*
 * When the newest works load completes, disposes the presenter's loadingSubscription so a later
 * pull finds no running load.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Action;

class VideoWorksNewestCompleteAction implements Action {
    final VideoWorksNewestPresenter presenter;

    VideoWorksNewestCompleteAction(VideoWorksNewestPresenter p) {
        presenter = p;
    }

    @Override
    public void run() throws Exception {
            presenter.loadingSubscription.dispose();
    }
}
