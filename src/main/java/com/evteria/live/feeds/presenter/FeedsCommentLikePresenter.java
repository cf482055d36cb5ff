/*
 * Likes or unlikes a comment, and toggles the like on a feed, reporting each result to a
 * CommentLikeView. Every action wraps a blocking utility call in Observable.fromCallable, runs it
 * on the IO scheduler, delivers on the main thread and is bound to the presenter's DESTROY event.
 * likeComment and unlikeComment share the likeInProgress flag, so only one comment like change
 * runs at a time; likeFeed has no such guard.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.feeds.utils.FeedsLikeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 评论点赞
 */
public class FeedsCommentLikePresenter extends BasePresenter {

    private CommentLikeView view;
    /**
     * Set before a comment like or unlike request starts and cleared in both its success and error
     * callbacks; while it is true, further likeComment and unlikeComment calls return without
     * doing anything.
     */
    private boolean likeInProgress = false;

    public interface CommentLikeView {
        void onCommentLikeChanged(long commentID, boolean isLike);

        void onFeedLikeSuccess();

        void showLikeError(int errorCode, String errorMsg);
    }

    public FeedsCommentLikePresenter(CommentLikeView view) {
        this.view = view;
    }

    /**
     * 给评论点赞
     */
    public void likeComment(FeedsInfo feedsInfo, long commentID) {
        // A second tap while a request is running is dropped, not queued.
        if (likeInProgress) {
            return;
        }
        Logger.logWarnTagged("FeedsCommentLikePresent", "likeComment feedInfo=" + feedsInfo + "  commentId" + commentID);
        likeInProgress = true;
        // The feed id and owner id are read inside the callable, so a null feedsInfo surfaces as a
        // stream error and reaches the error callback below.
        Observable.fromCallable(() -> FeedsCommentUtils.likeComment(feedsInfo.getFeedsInfoId(), commentID, feedsInfo.getOwnerUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(rsp -> { //成功
                    // Cleared first so the flag is released on every kind of response.
                    likeInProgress = false;
                    // A null response fails with code -1 and the generic retry message; a non-zero
                    // ret is passed to the view with the server's own errMsg; only ret 0 marks the
                    // comment as liked.
                    if (rsp == null) {
                        Logger.logVerboseTagged("FeedsCommentLikePresent", "likeOrUnlikeComment rsp is null.");
                        view.showLikeError(-1, "操作失败，请稍后重试");
                    } else if (rsp.ret != 0) {
                        Logger.logVerboseTagged("FeedsCommentLikePresent", "likeOrUnlikeComment ret=" + rsp.ret);
                        view.showLikeError(rsp.ret, rsp.errMsg);
                    } else {
                        view.onCommentLikeChanged(commentID, true);
                    }
                }, e -> { //失败
                    likeInProgress = false;
                    Logger.logWarnThrowable("FeedsCommentLikePresent", e);
                    view.showLikeError(-1, "操作失败，请稍后重试");
                });
    }

    /**
     * 给评论取消点赞
     */
    public void unlikeComment(FeedsInfo feedsInfo, long commentID) {
        if (likeInProgress) {
            return;
        }
        Logger.logWarnTagged("FeedsCommentLikePresent", "unLikeComment feedInfo=" + feedsInfo + "  commentId" + commentID);
        likeInProgress = true;
        Observable.fromCallable(() -> FeedsCommentUtils.unLikeComment(feedsInfo.getFeedsInfoId(), commentID, feedsInfo.getOwnerUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(rsp -> { //成功
                    likeInProgress = false;
                    if (rsp == null) {
                        Logger.logVerboseTagged("FeedsCommentLikePresent", "likeOrUnlikeComment rsp is null.");
                        view.showLikeError(-1, "操作失败，请稍后重试");
                    } else if (rsp.ret != 0) {
                        Logger.logVerboseTagged("FeedsCommentLikePresent", "likeOrUnlikeComment ret=" + rsp.ret);
                        view.showLikeError(rsp.ret, rsp.errMsg);
                    } else {
                        // Only ret 0 reaches here; false tells the view the comment is no longer
                        // liked.
                        view.onCommentLikeChanged(commentID, false);
                    }
                }, e -> { //失败
                    likeInProgress = false;
                    Logger.logWarnThrowable("FeedsCommentLikePresent", e);
                    view.showLikeError(-1, "操作失败，请稍后重试");
                });
    }

    public void likeFeed(FeedsInfo feedsInfo) {
        Logger.logWarnTagged("FeedsCommentLikePresent", "likeOrUnlikeFeed feedsInfo=" + feedsInfo);
        User user = MyUserInfoManager.getInstance().getUser();
        // Nothing is sent when the feed or the current user is missing, and the view gets no
        // callback.
        if (feedsInfo == null || user == null) {
            return;
        }
        Observable.fromCallable(() -> {
            // The current isSelfLike state picks the direction: a liked feed is unliked, otherwise
            // it is liked.
            if (feedsInfo.isSelfLike()) {
                return FeedsLikeUtils.unLikeFeed(user, feedsInfo);
            } else {
                return FeedsLikeUtils.likeFeed(user, feedsInfo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(isLikeSuccess -> {
                    // A false result both shows a toast and calls showLikeError with code -1.
                    if (isLikeSuccess) {
                        view.onFeedLikeSuccess();
                    } else {
                        ServiceLocator.getToastUtil().showToast("操作失败，请稍后重试");
                        view.showLikeError(-1, "操作失败，请稍后重试");
                    }
                }, throwable -> {
                    Logger.logVerboseThrowable("FeedsCommentLikePresent", throwable);
                    view.showLikeError(-1, "操作失败，请稍后重试");
                });
    }
}
