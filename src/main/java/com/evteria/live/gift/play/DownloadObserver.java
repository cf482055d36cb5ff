/*
 * Receives downloaded gifts and passes each one to GiftManager.handleDownloadedGift on the thread
 * that emits it. Errors are logged and printed, completion is logged, and the subscription handle
 * is not kept.
 */
package com.evteria.live.gift.play;

import com.common.log.Logger;
import com.evteria.live.dao.Gift;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class DownloadObserver implements Observer<Gift> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Gift gift) {
        onGiftDownloaded(gift);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftManager.TAG, "download onError msg:" + e);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        Logger.logWarnTagged(GiftManager.TAG, "onCompleted");
    }

    public void onGiftDownloaded(Gift gift) {
        Logger.logVerboseTagged(GiftManager.TAG, "Thread name:" + Thread.currentThread());
        GiftManager.handleDownloadedGift(gift);
    }
}
