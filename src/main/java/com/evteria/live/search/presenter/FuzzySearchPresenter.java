/*
 * Runs one fuzzy search at a time for a user id and keyword tag. fuzzySearch cancels any running
 * request, subscribes to the repository on the io scheduler and delivers on the main thread to
 * FuzzySearchResultConsumer or FuzzySearchErrorConsumer, which pass the result to the view.
 * onDestroy disposes the request and clears view, and both consumers check view, so nothing
 * reaches it afterwards.
 */
package com.evteria.live.search.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.view.widget.LoadingView;
import com.evteria.live.search.model.SearchResponse;
import com.evteria.live.search.repository.FuzzySearchRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FuzzySearchPresenter implements PresenterLifecycle {

    private Disposable subscription;
    /**
     * Package-private so both consumers can check it; it is null after onDestroy.
     */
    FuzzySearchView view = null;

    private FuzzySearchRepository repository = null;

    public interface FuzzySearchView extends LoadingView {
        void onFuzzySearchSuccess(SearchResponse searchResponse);

        void onFuzzySearchFailed(int errCode, String from, Throwable throwable);
    }

    public FuzzySearchPresenter(FuzzySearchView view, FuzzySearchRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void fuzzySearch(long uid, long keywordTag1) {
        // A uid of zero or below, or a missing repository, returns without a request and leaves
        // any running request in place.
        if (uid <= 0) {
            Logger.logVerbose("FuzzySearchPresenter fuzzySearch uid <= 0");
            return;
        }
        if (repository == null) {
            Logger.logVerbose("FuzzySearchPresenter fuzzySearch mRepository == null");
            return;
        }
        // Disposing before replacing means only the newest search can reach the view.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // keywordTag1 is narrowed to int, so only its low 32 bits reach the repository; for
        // example, 4294967297 arrives as 1.
        subscription = repository.fuzzySearch(uid, (int) keywordTag1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new FuzzySearchResultConsumer(this), new FuzzySearchErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        // The request is disposed before view is cleared.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }
}
