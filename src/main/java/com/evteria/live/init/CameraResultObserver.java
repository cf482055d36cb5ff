/*
 * Launches the prepared image-capture intent when the stream emits. It uses the picker's fragment
 * if one is set and otherwise its activity, with request code 1001, which
 * PhotoPicker.onActivityResult treats as a camera return.
 */
package com.evteria.live.init;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraResultObserver implements Observer<String> {
    final CameraPermissionCallback owner;
    final Intent intent;
    CameraResultObserver(CameraPermissionCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {}

    @Override
    public void onNext(String s) {
        startCapture(s);
    }

    /**
     * The emitted string is ignored. If detach() has cleared both the fragment and the activity,
     * nothing is launched.
     */
    public void startCapture(String s) {
        if (owner.picker.fragment != null) {
            owner.picker.fragment.startActivityForResult(intent, 1001);
        } else if (owner.picker.activity != null) {
            owner.picker.activity.startActivityForResult(intent, 1001);
        }
    }

    /**
     * Errors are swallowed, so if posting the count event throws, the camera never starts.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
