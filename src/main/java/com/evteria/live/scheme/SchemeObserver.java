/*
 * Observer that reports Boolean check results to a SchemeActivity. Each true item calls
 * onCheckPassed, errors are only logged, and completion finishes the activity.
 */
package com.evteria.live.scheme;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.common.log.MyLog;

class SchemeObserver implements Observer {
    final SchemeActivity activity;

    SchemeObserver(SchemeActivity schemeActivity) {
        this.activity = schemeActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // Every item must be a non-null Boolean. Any other type fails the cast, and null fails
        // unboxing in handleResult.
        handleResult((Boolean) obj);
    }

    @Override
    public void onError(Throwable e) {
        MyLog.logThrowable(e);
    }

    @Override
    public void onComplete() {
        this.activity.finish();
    }

    public void handleResult(Boolean passed) {
        if (passed) {
            this.activity.onCheckPassed();
        }
    }
}
