/*
 * Loads one page of feeds, either for a video id or for a user id, from FeedsListRepository and
 * delivers it to a ListLoadView together with the caller's isRefresh flag. Both loads share
 * loadSubscription, so a second load of either kind is ignored while one is in flight. Each load
 * marks RecommendManager as refreshing, runs on the IO scheduler, delivers on the main thread and
 * hands its result to the matching success, error and completion helpers, which clear the
 * refreshing flag or the subscription. onDestroy drops the view and cancels any load still
 * running.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsListRepository;
import com.evteria.live.feeds_recommend.RecommendManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 拉取一页列表
 */
public class FeedsInfoListLoadPresenter extends BasePresenter {

    /**
     * Package-private so that the completion actions can dispose it once the stream finishes.
     */
    Disposable loadSubscription;
    ListLoadView view = null;
    private FeedsListRepository repository = null;

    public interface ListLoadView extends LoadingView {
        void showListError(int errorCode, String errorMsg, Throwable throwable, boolean isRefresh);

        void onFeedsListLoaded(List<FeedsInfo> l, boolean isRefresh);
    }

    /**
     * Leaves the view and the repository null, so both load methods return at the repository
     * check.
     */
    public FeedsInfoListLoadPresenter() {
    }

    public FeedsInfoListLoadPresenter(ListLoadView view, FeedsListRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadFeedsList(long videoId, boolean isRefresh) {
        if (repository == null) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mRepository is null");
            return;
        }
        if (videoId <= 0) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mRepository uuid <= 0");
            return;
        }
        // A load that is still running wins: the new request is dropped rather than replacing it.
        if (loadSubscription != null
                && !loadSubscription.isDisposed()) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mLoadFromServerSubscription unsubscribe");
            return;
        }
        // Set before subscribing; the success and error consumers set it back to false.
        RecommendManager.getInstance().setRefreshing(true);
        // isRefresh is not used here; the consumers pass it back to the view unchanged.
        loadSubscription = repository.loadFeedsList(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new ListLoadSuccessConsumer(this, isRefresh),
                        new ListLoadErrorConsumer(this, isRefresh), new ListLoadDisposeAction(this));
    }

    public void loadFeedsListByType(long uuid, boolean isRefresh) {
        if (repository == null) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mRepository is null");
            return;
        }
        if (uuid <= 0) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mRepository uuid <= 0");
            return;
        }
        if (loadSubscription != null
                && !loadSubscription.isDisposed()) {
            Logger.logVerbose("FeedsInfoListLoadPresenter mLoadFromServerSubscription unsubscribe");
            return;
        }
        RecommendManager.getInstance().setRefreshing(true);
        loadSubscription = repository.loadFeedsListByUser(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new ListLoadMoreSuccessConsumer(this, isRefresh),
                        new ListLoadMoreErrorConsumer(this, isRefresh), new ListLoadMoreDisposeAction(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        // Cancels a load in flight so that no callback arrives after the view is gone.
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
    }
}
