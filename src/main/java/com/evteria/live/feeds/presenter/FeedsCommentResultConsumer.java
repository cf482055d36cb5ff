/*
 * Success callback for pullCommentsOfFeed: it turns a FeedCommentsFetchResult into a showComments
 * call on the presenter's view, passing the uuid captured when the load started. The view is read
 * when the result arrives, so nothing is shown once the presenter has been destroyed.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.utils.FeedsCommentUtils;

import io.reactivex.functions.Consumer;

class FeedsCommentResultConsumer implements Consumer<FeedsCommentUtils.FeedCommentsFetchResult> {
    final FeedsCommentPresenter presenter;
    final long uuid;

    FeedsCommentResultConsumer(FeedsCommentPresenter p, long u) {
        presenter = p;
        uuid = u;
    }

    @Override
    public void accept(FeedsCommentUtils.FeedCommentsFetchResult result) throws Exception {
        onFetched(result);
    }

    public void onFetched(FeedsCommentUtils.FeedCommentsFetchResult result) throws Exception {
        // A null result is reported as an error with index -1, not as an empty list.
        if (result == null) {
            if (presenter.view != null) {
                presenter.view.showError(-1,
                        "onNext FetchFeedCommentOfOneFeedsInfoFromServerReturn == null",
                        new Throwable("onNext FetchFeedCommentOfOneFeedsInfoFromServerReturn == null"));
            }
            return;
        }
        if (presenter.view != null) {
            // The result's lastTs is passed in the firstPageNumber position, and total and hasMore
            // go through unchanged.
            presenter.view.showComments(result.comments, uuid, result.lastTs, result.total, result.hasMore);
        }
    }
}
