/*
 * Receives each feeds page on the main thread and forwards it to the view together with the
 * presenter's nextCursor. Errors are logged and only hide the loading view.
 */
package com.evteria.live.vfans.moudle.feeds;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class FeedsSubscriber implements Observer {
    final FeedsPresenter presenter;

    FeedsSubscriber(FeedsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object object) {
        // The Observer is raw, so the item is cast back to the list type that fetchFeedsList
        // emits.
        deliverFeeds((List<FeedsInfo>) object);
    }


    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseTagged("VfansFeedsPresenter", "fetchFeedsList onError  " + throwable.getMessage());
        presenter.view.hideLoadingView();
    }

    public void deliverFeeds(List<FeedsInfo> feedsInfoList) {
        // Sends the cursor the presenter set for this page just before delivery.
        presenter.view.showFeeds(feedsInfoList, presenter.nextCursor);
    }
}
