/*
 * Ends the comment input screen when its input stream reports. A value returns RESULT_OK (-1) with
 * the intent given at construction and finishes the activity. An error is logged and finishes it
 * without setting a result. Completion only clears the activity's finishing flag. The emitted
 * Editable itself is never read.
 */
package com.evteria.live.feeds.activity;

import android.content.Intent;
import android.text.Editable;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommentInputResultObserver implements Observer<Editable> {
    final CommentInputActivity activity;
    final Intent intent;

    CommentInputResultObserver(CommentInputActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void onInputDone(Editable event) {
        this.activity.finishing = false;
        this.activity.setResult(-1, this.intent);
        this.activity.finish();
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Editable editable) {
        onInputDone(editable);
    }

    public void onError(Throwable e) {
        this.activity.finishing = false;
        Logger.logWarnThrowable("CommentInputActivity", e);
        this.activity.finish();
    }

    public void onComplete() {
        this.activity.finishing = false;
    }
}
