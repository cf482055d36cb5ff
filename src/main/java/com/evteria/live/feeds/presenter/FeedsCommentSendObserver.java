/*
 * Receives the server's answer to a comment send and reports it to the view of
 * FeedsCommentSendPresenter. A result or an error resets the presenter's sending flag so the next
 * comment can go out. On success it builds a CommentInfo from the original request plus the id and
 * time the server returned. On failure it picks a string resource by the return code.
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedsCommentSendObserver implements Observer<FeedsCommentUtils.CreateFeedCommentResult> {

    /**
     * The feed and the request are kept to be passed back to the view and to fill the local
     * CommentInfo.
     */
    final FeedsCommentSendPresenter presenter;
    final FeedsInfo feed ;
    final FeedsCommentUtils.FeedsComment commentRequest;

    FeedsCommentSendObserver(FeedsCommentSendPresenter p, FeedsInfo feedsInfoable, FeedsCommentUtils.FeedsComment commentToServer) {
        presenter = p;
        feed = feedsInfoable;
        commentRequest = commentToServer;
    }

    @Override
    public void onNext(FeedsCommentUtils.CreateFeedCommentResult result) {
        onCommentCreated(result);
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors reset the flag and are reported with code 1 and the generic failure
        // string.
        presenter.sending = false;
        if (presenter.view != null) {
            presenter.view.showSendError(1,
                    ServiceLocator.getApplication().getString(R.string.commend_failed),
                    e,
                    feed);
        }
    }

    public void onCommentCreated(FeedsCommentUtils.CreateFeedCommentResult result) {
        presenter.sending = false;
        // A null result is treated like a stream error, with code 1.
        if (result == null) {
            if (presenter.view != null) {
                presenter.view.showSendError(1,
                        ServiceLocator.getApplication().getString(R.string.commend_failed),
                        new Throwable("error"),
                        feed);
            }
            return;
        }
        if (result.errCode != 0) {
            Logger.logVerbose("FeedsCommentSendPresenter sendComment onNext createFeedCommentServerReturn.ret == " + result.errCode);
            // Code 17506 goes to showSendResult with no CommentInfo instead of to showSendError.
            // 17508 gets the content-illegal string, and any other nonzero code gets the generic
            // failure string together with that code.
            if (result.errCode == 17506) {
                if (presenter.view != null) {
                    presenter.view.showSendResult(feed, result.errCode, null);
                }
            } else if (result.errCode == 17508) {
                Logger.logInfo("FeedsCommentSendPresenter FeedsSendCommentTask onPostExecute createFeedCommentServerReturn.ret == " + result.errCode);
                if (presenter.view != null) {
                    presenter.view.showSendError(result.errCode,
                            ServiceLocator.getApplication().getString(R.string.feeds_send_comment_content_illegal),
                            new Throwable("error"),
                            feed);
                }
            } else {
                Logger.logInfo("FeedsCommentSendPresenter FeedsSendCommentTask onPostExecute createFeedCommentServerReturn.ret == " + result.errCode);
                if (presenter.view != null) {
                    presenter.view.showSendError(result.errCode,
                            ServiceLocator.getApplication().getString(R.string.commend_failed),
                            new Throwable("error"),
                            feed);
                }
            }
        } else {
            // 发表评论成功回调
            FeedsCommentModel.CommentInfo commentInfo = FeedsCommentModel.CommentInfo.obtain();
            // If obtain yields no object, the view is not told of the success.
            if (commentInfo == null) {
                return;
            }
            // Type, sender and text come from the request, and id and time come from the server;
            // fromUserLevel is the current user's level.
            commentInfo.commentType = commentRequest.commentType;
            commentInfo.id = result.commentId;
            commentInfo.reviewTime = result.createTime;
            commentInfo.fromId = commentRequest.fromUid;
            commentInfo.reviewText = commentRequest.content;
            commentInfo.fromUserLevel = MyUserInfoManager.getInstance().getLevel();
            // A positive commentId marks a reply; any other value is stored as 0, matching what
            // buildCommentRequest produces.
            if (commentRequest.commentId > 0) {
                commentInfo.replyReviewId = commentRequest.commentId;
            } else {
                commentInfo.replyReviewId = 0;
            }
            commentInfo.fromNickName = commentRequest.fromNickname;
            // A null or empty toNickname becomes "", so the view gets no null name here.
            if (!TextUtils.isEmpty(commentRequest.toNickname)) {
                commentInfo.toNickName = commentRequest.toNickname;
            } else {
                commentInfo.toNickName = "";
            }
            if (presenter.view != null) {
                presenter.view.showSendResult(feed, 0, commentInfo);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
