/*
 * Loads a user's newest video works through FeedsInfoUtils.fetchVideoWorks on an io thread and
 * delivers them to a VideoWorksNewestView through three callback classes. A new pull cancels the
 * running one instead of being ignored. loadingSubscription is shared with
 * VideoWorksNewestCompleteAction, which disposes it on completion, and with onDestroy3, which
 * disposes it and clears the view.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoWorksNewestPresenter implements PresenterLifecycle {
    public interface VideoWorksNewestView extends LoadingView {
        void showList2(List<FeedsInfo> list);

        void showError2(int index, String msg, Throwable e);
    }

    VideoWorksNewestView view = null;
    /**
     * Package-visible so VideoWorksNewestCompleteAction can dispose it when the load finishes.
     */
    Disposable loadingSubscription;

    /**
     * With this constructor the view stays null, so pullNewestWorks returns at once.
     */
    public VideoWorksNewestPresenter() {
    }

    public VideoWorksNewestPresenter(VideoWorksNewestView v) {
        view = v;
    }

    public void pullNewestWorks(long uuid) {
        if (view == null) {
            Logger.logVerbose("VideoWorksPullNewestPresenter pullVideoWorksNewestData view == null");
            return;
        }
        // The previous load is disposed, so only the most recent pull can reach the view.
        if (loadingSubscription != null && !loadingSubscription.isDisposed()) {
            Logger.logVerbose("VideoWorksPullNewestPresenter pullVideoWorksNewestData unsubscribe");
            loadingSubscription.dispose();
        }

        loadingSubscription = Observable.create((ObservableEmitter<List<FeedsInfo>> e) -> {

            List<FeedsInfo> list = FeedsInfoUtils.fetchVideoWorks(uuid);
            // A null list becomes an error; a non-null list, even an empty one, is emitted.
            if (list != null) {
                e.onNext(list);
            } else {
                Logger.logVerbose("VideoWorksPullNewestPresenter pullVideoWorksNewestData datas == null");
                e.onError(new Throwable("pullVideoWorksNewestData datas == null"));
            }
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoWorksNewestNextConsumer(this),
                        new VideoWorksNewestErrorConsumer(this),
                        new VideoWorksNewestCompleteAction(this));
    }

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
