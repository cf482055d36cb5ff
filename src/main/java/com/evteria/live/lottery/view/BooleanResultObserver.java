/*
 * Receives Boolean values from an RxJava stream and asks the owning LotteryViewGroup to show its
 * result list when a value is true; errors are only logged.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BooleanResultObserver  implements Observer<Boolean> {
    final LotteryViewGroup viewGroup;

    BooleanResultObserver(LotteryViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(LotteryViewGroup.LOG_TAG, "rxjava + Throwable" + e);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        handleBoolean(aBoolean);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public void handleBoolean(Boolean result) {
        // A false value leaves the view group unchanged, so only true ever triggers
        // showResultList.
        if (result) {
            this.viewGroup.showResultList();
        }
    }
}
