/*
 * Reports a failed delete request to the delete presenter's view. It passes back the FeedsInfo
 * captured when the request started, so the view can tell which item failed. It always logs, and
 * skips the view once it has been cleared.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

class FeedsInfoDeleteErrorConsumer implements Consumer<Object> {
    final FeedsInfoDeletePresenter presenter;
    /**
     * This is the same item given to deleteFeedsInfo. It is not re-read from the presenter, which
     * may have started a newer delete since.
     */
    final FeedsInfo feedsInfo;

    FeedsInfoDeleteErrorConsumer(FeedsInfoDeletePresenter presenter, FeedsInfo feedsInfo) {
        this.presenter = presenter;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void accept(Object t) throws Exception {
        handleError((Throwable) t);

    }

    public void handleError(Throwable throwable) throws Exception {
        Logger.logVerbose("FeedsInfoDeletePresenter deleteFeedsInfo onError");
        if (presenter.view != null) {
            presenter.view.onDeleteError(1, "error", this.feedsInfo);
        }
    }
}
