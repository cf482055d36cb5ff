/*
 * Likes or unlikes a feed through FeedsLikeRepository, and follows or unfollows a user through
 * RelationManager, reporting to a LikeView. Both actions run on the IO scheduler, deliver on the
 * main thread and are bound to the view's lifecycle. Like results go through LikeResultConsumer
 * and LikeErrorConsumer, which carry the feed and the direction. Follow results go to
 * FollowResultConsumer, which only reacts to failure. Only follow requests are tracked, in
 * likeSubscription, so destroy can cancel one that is still running.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.common.stat.StatisticsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 点赞
 */
public class FeedsLikePresenter implements PresenterLifecycle {

    LikeView view = null;
    private FeedsLikeRepository repository = null;

    public FeedsLikePresenter(LikeView view, FeedsLikeRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Holds the follow request; like requests are not stored.
     */
    private Disposable likeSubscription = null;

    public interface LikeView extends LoadingView {
        void showLikeError(int errorCode, String errorMsg, Throwable throwable, FeedsInfo feedsInfo, boolean isLike);

        void onLikeSuccess(FeedsInfo feedsInfo, boolean isLike);
    }

    public void feedsLikeOrUnLike(FeedsInfo feedsInfo, boolean isLike) {
        // The statistic is counted before the null and repository checks, so it is recorded even
        // when no request follows; it is skipped only for content type 6 or a null feed.
        if (feedsInfo != null && feedsInfo.getFeedsContentType() != 6) {
            StatisticsManager.getInstance()
                    .recordEvent("ml_app", "feeds_like_times", 1L);
        }
        if (feedsInfo == null) {
            Logger.logVerbose("FeedsLikeOrUnLikePresenter feedsLikeOrUnLike feedsInfo == null");
            return;
        }
        if (repository == null) {
            Logger.logVerbose("FeedsLikeOrUnLikePresenter feedsLikeOrUnLike mRepository == null");
            return;
        }
        repository.likeFeeds(feedsInfo, isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new LikeResultConsumer(this, feedsInfo, isLike), new LikeErrorConsumer(this, feedsInfo, isLike));
    }

    /**
     * 关注/取消关注一个 User
     */
    public void followOrUnfollowUser(long userId, boolean isFollow) {
        // A follow request that is still running makes later calls return at once, whichever
        // direction they ask for.
        if (likeSubscription != null && !likeSubscription.isDisposed()) {
            return;
        }
        likeSubscription = Observable.<Boolean>create(emitter -> {
            // A follow counts as successful when RelationManager.follow returns 0 or more, while
            // unFollow's boolean is used as is; the current user's uuid is read on the IO thread
            // at request time.
            emitter.onNext(isFollow
                    ? RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), userId) >= 0
                    : RelationManager.unFollow(AccountManager2.getInstance().getUuidAsLong(), userId));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new FollowResultConsumer(this));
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
     * Ends the follow request still running and clears the view.
     */
    public void destroy() {
        if (likeSubscription != null && !likeSubscription.isDisposed()) {
            likeSubscription.dispose();
        }
        onDestroy();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
