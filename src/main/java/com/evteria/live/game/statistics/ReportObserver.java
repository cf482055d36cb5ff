/*
 * RxJava observer whose only effect is to log any error the stream signals; subscription, items
 * and completion are ignored. It also holds the helper passed to its constructor.
 */
package com.evteria.live.game.statistics;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReportObserver implements Observer<Object> {

    final GameStatsHelper manager;

    ReportObserver(GameStatsHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object object) {


    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}
