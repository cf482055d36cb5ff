/*
 * Reports the outcome of one comment deletion to the view of FeedsCommentDeletePresenter. It keeps
 * the feed and comment it was created with, so both the success and the failure callbacks can name
 * the comment that was affected. A true result means success; a false result and a stream error
 * both end in showDeleteError with code 1.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;
import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeleteCommentObserver implements Observer<Boolean> {
    /**
     * Holds the presenter, so view.view is the presenter's DeleteCommentView.
     */
    final FeedsCommentDeletePresenter view;
    final FeedsInfo feedsInfo;
    final CommentInfo commentInfo;

    DeleteCommentObserver(FeedsCommentDeletePresenter presenter, FeedsInfo feedsInfo, CommentInfo commentInfo) {
        this.view = presenter;
        this.feedsInfo = feedsInfo;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean result) {
        handleDeleteResult(result);
    }

    @Override
    public void onError(Throwable e) {
        if (view.view != null) {
            view.view.showDeleteError(1, "error", feedsInfo, commentInfo);
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleDeleteResult(Boolean result) {
        Logger.logVerbose("FeedsCommentDeletePresenter deleteFeedsComment result == " + result);
        if (result) {
            if (view.view != null) {
                view.view.onDeleteSuccess(feedsInfo, commentInfo);
            }
        } else {
            if (view.view != null) {
                view.view.showDeleteError(1, "error", feedsInfo, commentInfo);
            }
        }
    }

}
