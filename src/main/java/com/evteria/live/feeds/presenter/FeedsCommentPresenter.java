/*
 * Loads a feed's comments and passes them to a FeedsCommentView in one of two ways.
 * pullCommentsOfFeed subscribes to FeedsPublishRepository.sendFeeds with Rx and delivers through
 * FeedsCommentResultConsumer and FeedsCommentErrorConsumer. observeCommentsOfFeed observes the
 * LiveData of a FeedsCommentNetworkResource under a LifecycleOwner. Both return early when the
 * repository is missing, the id is empty, or an Rx load is still running. pageIndex is shared with
 * the network resource, which reads it on each fetch; it is advanced from the server's
 * nextPageIndex, and resetPageIndex sets it back to 1.
 */
package com.evteria.live.feeds.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.repository.FeedsPublishRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedsCommentPresenter implements PresenterLifecycle {

    public interface FeedsCommentView extends LoadingView {
        void showComments(List<FeedsCommentModel.CommentInfo> list,
                          long UUID, long firstPageNumber, int commentTotal, boolean isMore);

        void showError(int index, String msg, Throwable e);
    }

    /**
     * Package-visible so the consumer classes can check and call it; it is null after onDestroy3.
     */
    FeedsCommentView view = null;
    private FeedsPublishRepository repository = null;
    /**
     * The next page the network resource requests; it starts at 1.
     */
    int pageIndex = 1;

    /**
     * Holds the Rx load of pullCommentsOfFeed; while it is not disposed, new requests are dropped,
     * and onDestroy3 disposes it.
     */
    private Disposable loadingSubscription;

    public FeedsCommentPresenter(FeedsCommentView v, FeedsPublishRepository r) {
        view = v;
        repository = r;
    }

    /**
     * Always requests page 1 as a refresh with smallVideoEnabled false, passing on videoId, uuid,
     * pageSize and hotCommentChecked.
     */
    public void pullCommentsPage(String videoId, long uuid, int pageSize, boolean smallVideoEnabled, boolean hotCommentChecked, int pageIndex) {
        pullCommentsOfFeed(videoId, uuid, pageSize, false, hotCommentChecked, true, 1);
    }

    /**
     * 拉取评论，完全用rx封装了
     */
    public void pullCommentsOfFeed(final String videoId,
                                   final long uuid,
                                   final int pageSize,
                                   final boolean smallVideoEnabled,
                                   boolean hotCommentChecked,
                                   boolean isRefresh,
                                   final int pageIndex) {
        if (repository == null) {
            Logger.logVerbose("FeedsCommentPullPresenter pullCommentsOfOneFeeds mRepository == null");
            return;
        }

        if (TextUtils.isEmpty(videoId)) {
            Logger.logVerbose("FeedsCommentPullPresenter pullCommentsOfOneFeeds feedId is empty");
            return;
        }

        // A call made while a load is running is ignored rather than queued or restarted.
        if (loadingSubscription != null && !loadingSubscription.isDisposed()) {
            Logger.logVerbose("FeedsCommentPullPresenter mLoadFromServerSubscription is already query");
            return;
        }
        // The chain runs on io, is tied to the view's lifecycle and is observed on the main
        // thread. uuid goes to the result consumer so it can be passed to showComments.
        loadingSubscription = repository.sendFeeds(videoId,uuid, pageSize,smallVideoEnabled, hotCommentChecked, isRefresh, pageIndex)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(this.view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedsCommentResultConsumer(this, uuid), new FeedsCommentErrorConsumer(this));
    }

    /**
     * liveData 逻辑封装了
     */
    public void observeCommentsOfFeed(final String videoId,
                                      final long uuid,
                                      final int pageSize,
                                      final boolean smallVideoEnabled,
                                      boolean hotCommentChecked,
                                      boolean isRefresh,
                                      final int pageIndex,
                                      final long score,
                                      final int IMG_SIZE,
                                      LifecycleOwner owner
    ) {
        Logger.logInfoTagged("FeedsCommentPullPresenter", "videoId = " + videoId);
        if (repository == null) {
            Logger.logVerbose("FeedsCommentPullPresenter pullCommentsOfOneFeeds mRepository == null");
            return;
        }

        if (TextUtils.isEmpty(videoId)) {
            Logger.logVerbose("FeedsCommentPullPresenter pullCommentsOfOneFeeds feedId is empty");
            return;
        }

        // Only the Rx subscription is checked here. Each call creates a new resource and registers
        // a new observer on its LiveData.
        if (loadingSubscription != null && !loadingSubscription.isDisposed()) {
            Logger.logVerbose("FeedsCommentPullPresenter mLoadFromServerSubscription is already query");
            return;
        }

        // The score argument is passed as the resource's videoId, and videoId becomes its feedId.
        FeedsCommentNetworkResource resource = new FeedsCommentNetworkResource(this, videoId, score);
        resource.getResult().observe(owner,
                r -> {
                    // Loading states and null results are skipped, so only a final success or
                    // failure reaches the view.
                    if (r == null || r.loading()) {
                        return;
                    }
                    if (r.success()) {
                        if (r.data == null) {
                            return;
                        }
                        Logger.logWarnTagged("FeedsCommentPullPresenter", r.data.reviewItemList.toString());
                        // nextPageIndex -1 marks the last page: pageIndex keeps its value and
                        // isMore is false. Any other value, for example 3, becomes the page the
                        // next fetch asks for, and isMore is true.
                        int nextPageIndex = r.data.nextPageIndex;
                        if (nextPageIndex != -1) {
                            this.pageIndex = nextPageIndex;
                        }
                        if (view != null) {
                            boolean isMoreComments = (nextPageIndex != -1);
                            // firstPageNumber is 0 on this path, unlike the Rx path, which passes
                            // the result's lastTs.
                            view.showComments(r.data.reviewItemList, uuid, 0, r.data.reviewCount, isMoreComments);
                        }
                    } else {
                        // Every non-success result is reported with the same fixed message and
                        // index -1.
                        if (view != null) {
                            view.showError(-1,
                                    "onNext FetchFeedCommentOfOneFeedsInfoFromServerReturn == null",
                                    new Throwable("onNext FetchFeedCommentOfOneFeedsInfoFromServerReturn == null"));
                        }
                    }
                }

        );

    }

    /**
     * Lets a fresh load start from the first page again on the next resource fetch.
     */
    public void resetPageIndex() {
        this.pageIndex = 1;
    }

    /**
     * Ends the work in flight and clears the view (same as onDestroy3).
     */
    public void destroy() {
        onDestroy3();
    }

    /**
     * Clears the view first so that late callbacks skip it, then disposes the Rx load. LiveData
     * observers are left to their LifecycleOwner.
     */
    @Override
    public void onDestroy3() {
        view = null;
        if (loadingSubscription != null && !loadingSubscription.isDisposed()) {
            loadingSubscription.dispose();
        }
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
