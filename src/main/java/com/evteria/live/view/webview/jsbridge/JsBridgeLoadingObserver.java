/*
 * Hides the activity's loading indicator once an RxJava stream emits a value or fails. Completion
 * without any value leaves the indicator showing, and a null activity makes each callback do
 * nothing. The bridge reference is stored but not read here.
 */
package com.evteria.live.view.webview.jsbridge;

import com.evteria.live.base.BaseAppActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class JsBridgeLoadingObserver implements Observer<Object> {
    final JsBridgeImpl bridge;
    final BaseAppActivity activity;

    JsBridgeLoadingObserver(JsBridgeImpl bridge, BaseAppActivity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object value) {
        if (this.activity != null) {
            this.activity.hideLoading();
        }
    }

    public void onError(Throwable e) {
        if (this.activity != null) {
            this.activity.hideLoading();
        }
    }

    public void onComplete() {
    }
}
