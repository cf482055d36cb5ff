/*
 * Observer handed to the async feed delete; onNext casts the value to Void and forwards it to the
 * empty onDeleteDone hook, and errors are dropped.
 */
package com.evteria.live.feeds.smallvideo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class DeleteObserver implements Observer {



    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        onDeleteDone((Void) value);
    }

    public void onDeleteDone(Void result) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
