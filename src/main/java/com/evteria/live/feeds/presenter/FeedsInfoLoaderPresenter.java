/*
 * Loads the list of feed items from FeedsInfoLoaderRepository on an io thread. FeedsLoaderObserver
 * forwards the list or an error to the view on the main thread. The stream is not stored here, so
 * only the view's bindUntilEvent transformer ends it early. onDestroy3 sets the view to null, and
 * the observer then drops late results.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsInfoLoaderRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedsInfoLoaderPresenter implements PresenterLifecycle {
    /**
     * Package-visible for FeedsLoaderObserver; it is null after onDestroy3.
     */
    FeedsInfoLoaderView view = null;

    private FeedsInfoLoaderRepository repository = null;

    public FeedsInfoLoaderPresenter(FeedsInfoLoaderView view, FeedsInfoLoaderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public interface FeedsInfoLoaderView extends LoadingView {
        void onFeedsLoaded(List<FeedsInfo> feedsInfos);

        void onLoadError(int type, String errorMsg, Throwable throwable);
    }

    public void loadFeeds() {
        // With no repository nothing loads, and the view receives neither a list nor an error.
        if (repository == null) {
            Logger.logVerbose("FeedsInfoLoaderPresenter mRepository == null" );
            return;
        }
        // Each call starts an independent load that earlier calls do not cancel. The view is
        // dereferenced below, so a view must be set.
        repository.loadFeedsInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new FeedsLoaderObserver(this));
    }

    @Override
    public void onDestroy3() {
        view = null;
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
