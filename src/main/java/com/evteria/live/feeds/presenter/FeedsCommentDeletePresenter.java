/*
 * Deletes one comment of a feed through FeedsCommentDeleteRepository and reports the result to a
 * DeleteCommentView. deleteFeedsComment runs the request on the IO scheduler, delivers on the main
 * thread, binds it to the view's lifecycle and hands the outcome to DeleteCommentObserver.
 * Lifecycle callbacks other than onDestroy do nothing; onDestroy drops the view, after which the
 * observer's null checks discard late results.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除评论
 */
public class FeedsCommentDeletePresenter implements PresenterLifecycle {

    DeleteCommentView view = null;
    /**
     * Supplied by the caller; with null, every delete request is skipped with a log line.
     */
    private FeedsCommentDeleteRepository repository = null;

    public interface DeleteCommentView extends LoadingView {
        void showDeleteError(int errorCode, String errorMsg, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo);

        void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo);
    }

    public FeedsCommentDeletePresenter(DeleteCommentView view, FeedsCommentDeleteRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * The feed, the comment and the repository must all be non-null; each missing one returns
     * after a verbose log, with no view callback.
     */
    public void deleteFeedsComment(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose("FeedsCommentDeletePresenter deleteFeedsComment feedsInfo == null");
            return;
        }
        if (commentInfo == null) {
            Logger.logVerbose("FeedsCommentDeletePresenter deleteFeedsComment commentInfo == null");
            return;
        }
        if (repository == null) {
            Logger.logVerbose("FeedsCommentDeletePresenter deleteFeedsComment mRepository == null");
            return;
        }
        // The request is not stored, so each call starts its own independent delete.
        repository.deleteComment(feedsInfo, commentInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new DeleteCommentObserver(this, feedsInfo, commentInfo));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Ends the work in flight and clears the view (same as onDestroy3).
     */
    public void destroy() {
        onDestroy3();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
