/*
 * Loads a page of a user's video works starting from a cursor and shows it in a
 * VideoWorksOrderView. pullNormalOrderData reads the cursor from a stored preference and calls
 * pullOlderWorks. That method fetches with FeedsInfoUtils.fetchVideoWorksWithStart on an io thread
 * and delivers to VideoWorksOrderNextConsumer or VideoWorksOrderErrorConsumer. Starting a new pull
 * disposes the running one, and onDestroy3 clears the view and disposes the load.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.PreferenceUtils;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoWorksOrderPresenter implements PresenterLifecycle {
    public interface VideoWorksOrderView extends LoadingView {
        void showList(List<FeedsInfo> list);

        void showError(int index, String msg, Throwable e);
    }

    VideoWorksOrderView view = null;
    private Disposable loadingSubscription;

    public VideoWorksOrderPresenter() {
    }

    public VideoWorksOrderPresenter(VideoWorksOrderView v) {
        this.view = v;
    }

    public void pullNormalOrderData(long uuid) {
        // The cursor comes from the spLastStartWorks preference; when nothing is stored it is 0,
        // so the load starts at the beginning.
        long start = PreferenceUtils.getLong("spLastStartWorks", 0L);
        Logger.logInfo("VideoWorksPullOrderPresenter pullNormalOrderData uuid == " + uuid + " start == " + start);
        pullOlderWorks(uuid, start);
    }

    public void pullOlderWorks(long uuid, long start) {
        // A uuid of 0 or below is rejected before any work starts.
        if (uuid <= 0) {
            Logger.logVerbose("VideoWorksPullOrderPresenter pullVideoWorksOlderData uuid <= 0");
            return;
        }
        if (this.view == null) {
            Logger.logVerbose("VideoWorksPullOrderPresenter pullVideoWorksOlderData view == null");
            return;
        }
        // Disposes the previous load so that only the latest pull delivers to the view.
        if (loadingSubscription != null && !loadingSubscription.isDisposed()) {
            loadingSubscription.dispose();
            Logger.logVerbose("VideoWorksPullOrderPresenter pullVideoWorksOlderData mLoadOlderDataSubscription unsubscribe");
        }

        loadingSubscription = Observable.create((ObservableEmitter<List<FeedsInfo>> e) -> {
                List<FeedsInfo> list = FeedsInfoUtils.fetchVideoWorksWithStart(uuid, start);
                // A null list becomes an error with the message error; a non-null list, even an
                // empty one, is emitted.
                if (list == null) {
                    e.onError(new Throwable("error"));
                } else {
                    e.onNext(list);
                }
                e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.view.bindUntilEvent())
                .subscribe(new VideoWorksOrderNextConsumer(this), new VideoWorksOrderErrorConsumer(this));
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
