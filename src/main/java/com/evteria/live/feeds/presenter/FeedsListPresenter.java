/*
 * Loads a user's history show list for display. On an io thread it calls
 * LiveListApi.getHistoryShowList with the logged-in account's uuid and the target uuid, then
 * converts the answer with HistoryLive.fromUserId. FeedsListResultConsumer or
 * FeedsListErrorConsumer delivers the outcome on the main thread. Only one load runs at a time.
 * onDestroy3 and destroy set the view to null and dispose the load.
 */
package com.evteria.live.feeds.presenter;

import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.data.HistoryLive;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedsListPresenter implements PresenterLifecycle {
    private static final String TAG = "m";
    FeedsListView view = null;
    /**
     * The load in flight. While it is active, new requests are refused rather than queued.
     */
    private Disposable subscription = null;

    public interface FeedsListView extends LoadingView {
        void onFeedsListLoaded(List<Object> userInfos);

        void onLoadError(int errorCode, String errorMsg, Throwable throwable);
    }

    public FeedsListPresenter(FeedsListView view) {
        this.view = view;
    }

    public void loadFeedsList(long uuid, String avatar) {
        // Later calls are ignored while a load runs, so the first call's uuid and avatar decide
        // the result.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }

        subscription = Observable.create(e -> {
            // A uuid of 0 or less fails before any network call. FeedsListErrorConsumer then
            // reports "uuid <= 0" with code 0.
            if (uuid <= 0) {
                e.onError(new Exception("uuid <= 0"));
                e.onComplete();
                return;
            }

            // The avatar is passed through to HistoryLive.fromUserId together with the target uuid
            // and the raw list.
            List<Object> historyLives = HistoryLive.fromUserId(uuid, avatar, LiveListApi.getHistoryShowList(
                    AccountManager2.getInstance().getUuidAsLong(), uuid
            ));

            e.onNext(historyLives);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new FeedsListResultConsumer(this), new FeedsListErrorConsumer(this));
    }

    /**
     * Ends the work in flight and clears the view (same as onDestroy3).
     */
    public void destroy() {
        onDestroy3();
    }

    @Override
    public void onDestroy3() {
        this.view = null;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

}
