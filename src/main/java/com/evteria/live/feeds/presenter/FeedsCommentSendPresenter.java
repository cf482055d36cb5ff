/*
 * Sends a comment on a feed. buildCommentRequest fills a FeedsComment from the current user and
 * the caller's arguments. sendComment passes it to FeedsCommentSendRepository with RetryWithDelay
 * and delivers the outcome to FeedsCommentSendObserver on the main thread. The sending flag allows
 * one send at a time: it is set here and reset by the observer. onDestroy3 only clears the view.
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.widget.LoadingView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;
import com.evteria.live.common.stat.StatisticsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedsCommentSendPresenter implements PresenterLifecycle {
    public interface FeedsCommentSendView extends LoadingView {
        void showSendResult(FeedsInfo feed, int ret, FeedsCommentModel.CommentInfo info);

        void showSendError(int errorCode, String msg, Throwable e, FeedsInfo feed);
    }

    /**
     * Package-visible so FeedsCommentSendObserver can check and call it.
     */
    FeedsCommentSendView view = null;
    private FeedsCommentSendRepository repository = null;

    /**
     * True from the moment a send starts until the observer receives a result or an error; while
     * it is true, new sends only show a toast.
     */
    boolean sending = false;

    public FeedsCommentSendPresenter(FeedsCommentSendView v, FeedsCommentSendRepository r) {
        view = v;
        repository = r;
    }

    /**
     * reviewId becomes feedId, videoId becomes feedOwnerId, songType becomes feedType, and replyId
     * becomes commentId.
     */
    public FeedsCommentUtils.FeedsComment buildCommentRequest(String text, String reviewId,
                                                              long videoId,
                                                              long replyId,
                                                              String nickName,
                                                              int songType,
                                                              int commentType) {
        FeedsCommentUtils.FeedsComment comment = new FeedsCommentUtils.FeedsComment();
        comment.fromUid = MyUserInfoManager.getInstance().getUid();
        // Falls back to the uid as text when the user has no nickname, so the sender name is never
        // empty.
        if (!TextUtils.isEmpty(MyUserInfoManager.getInstance().getNickname())) {
            comment.fromNickname = MyUserInfoManager.getInstance().getNickname();
        } else {
            comment.fromNickname = String.valueOf(MyUserInfoManager.getInstance().getUid());
        }
        // A replyId of 0 or below, for example -1, is stored as 0, meaning a top-level comment.
        if (replyId > 0) {
            comment.commentId = replyId;
        } else {
            comment.commentId = 0;
        }
        if (!TextUtils.isEmpty(nickName)) {
            comment.toNickname = nickName;  //被回复的人
        } else {
            comment.toNickname = "";
        }
        comment.feedId = reviewId;
        comment.feedOwnerId = videoId;
        comment.content = text;
        comment.feedType = songType;
        comment.commentType = commentType;
        return comment;
    }

    public void sendComment(FeedsInfo feedsInfo,
                            FeedsCommentUtils.FeedsComment commentToServer) {
        // A second send while one is pending is rejected with a toast instead of being queued.
        if (sending) {
            ServiceLocator.getToastUtil().showToast(R.string.feed_comment_sending);
            Logger.logWarnTagged("FeedsCommentSendPresenter", "sendComment finish because is sending.");
            return;
        }
        // The event is recorded before the null and repository checks, for any feed whose content
        // type is not 6, so it also counts attempts that return below.
        if (feedsInfo != null && feedsInfo.getFeedsContentType() != 6) {
            StatisticsManager.getInstance().recordEvent("ml_app", "feeds_comment_times", 1L);
        }

        if (feedsInfo == null || commentToServer == null) {
            Logger.logVerbose("FeedsCommentSendPresenter sendComment feedsInfoable == null || commentToServer == null");
            return;
        }

        if (repository == null) {
            Logger.logVerbose("FeedsCommentSendPresenter sendComment mRepository == null");
            return;
        }

        // Set only after every check has passed, so an early return cannot leave it stuck at true.
        sending = true;
        // retryWhen resubscribes upstream on errors as RetryWithDelay decides, and the observer
        // receives the presenter plus the original feed and request.
        repository.sendComment(feedsInfo, commentToServer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedsCommentSendObserver(this, feedsInfo, commentToServer));
    }

    /**
     * Clears the view; the send in flight ends with the view's lifecycle (bindUntilEvent).
     */
    public void destroy() {
        onDestroy3();
    }

    /**
     * Does not dispose the send; the observer checks the view for null before each call.
     */
    @Override
    public void onDestroy3() {
        view = null;
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }
}
