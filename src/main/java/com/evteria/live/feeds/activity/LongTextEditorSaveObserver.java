/*
 * Reports the outcome of a draft save. A true result shows the save-success toast, while false,
 * errors and completion give no feedback at all.
 */
package com.evteria.live.feeds.activity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LongTextEditorSaveObserver implements Observer<Boolean> {
    final LongTextEditorActivity activity;

    LongTextEditorSaveObserver(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onSaveResult(Boolean event) {
        if (event.booleanValue()) {
            ServiceLocator.getToastUtil().showContextToast(this.activity, this.activity.getResources().getString(R.string.save_success));
        }
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Boolean aBoolean) {
        onSaveResult(aBoolean);
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
