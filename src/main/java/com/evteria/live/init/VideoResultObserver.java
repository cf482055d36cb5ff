/*
 * Launches the prepared video-capture intent when the stream emits. It uses the picker's fragment
 * if set and otherwise its activity, with request code 1003.
 */
package com.evteria.live.init;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoResultObserver implements Observer<String> {
    final VideoPermissionCallback owner;
    final Intent intent;

    VideoResultObserver(VideoPermissionCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }


    @Override
    public void onSubscribe(Disposable disposable) {}

    @Override
    public void onNext(String s) {
        startVideoCapture(s);
    }

    /**
     * The emitted string is ignored. If detach() has cleared both hosts, nothing is launched.
     */
    public void startVideoCapture(String s) {
        if (owner.picker.fragment != null) {
            owner.picker.fragment.startActivityForResult(intent, 1003);
        } else if (owner.picker.activity != null) {
            owner.picker.activity.startActivityForResult(intent, 1003);
        }
    }

    /**
     * Errors are swallowed, so if posting the count event throws, no recording starts.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
