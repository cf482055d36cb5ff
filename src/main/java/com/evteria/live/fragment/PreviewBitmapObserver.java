/*
 * RxJava observer for the preview screen. Each emitted item reveals the fragment's large image
 * view and shows a bitmap there, while subscription, errors and completion are ignored.
 */
package com.evteria.live.fragment;

import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PreviewBitmapObserver implements Observer {
    final PreviewFragment fragment;

    PreviewBitmapObserver(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // The value must be a Bitmap, or the cast throws.
        showBitmap((Bitmap) value);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }


    public void showBitmap(Bitmap bitmap) {
        fragment.bigImage.setVisibility(View.VISIBLE);
        fragment.bigImage.setImageBitmap(fragment.bitmap);
    }
}
