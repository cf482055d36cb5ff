/*
 * Delivers the small video list loaded by SmallVideoListPresenter to its view: the list goes to
 * showList3 and any error to showError3 with index 1. Each callback reads the presenter's view at
 * that moment and does nothing once onDestroy3 has set it to null.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class SmallVideoListObserver implements Observer<List<FeedsInfo>> {
    final SmallVideoListPresenter presenter;

    SmallVideoListObserver(SmallVideoListPresenter p) {
        presenter = p;
    }

    @Override
    public void onNext(List<FeedsInfo> list) {
        onListLoaded(list);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError3(1, "error", e);
        }
    }

    public void onListLoaded(List<FeedsInfo> list) {
        if (presenter.view != null) {
            presenter.view.showList3(list);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
