/*
 * Reports a failed newest works load to the presenter's view through showError2 with index 1 and
 * the message error, and skips the call once the view has been cleared.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class VideoWorksNewestErrorConsumer implements Consumer<Throwable> {
    final VideoWorksNewestPresenter presenter;

    VideoWorksNewestErrorConsumer(VideoWorksNewestPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable Action) throws Exception {
        onNewestError(Action);
    }

    public void onNewestError(Throwable Action) throws Exception {
        if (presenter.view != null) {
            presenter.view.showError2(1, "error", Action);
        }
    }
}
