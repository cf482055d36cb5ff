/*
 * Receives the single snapshot taken at the end of a gesture on the main thread, stores it as the
 * controller's pixel buffer and pushes it to the engine.
 */
package com.evteria.live.video.presenter;

import android.graphics.Bitmap;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CropResultObserver implements Observer<Bitmap> {
    final ExtraPictureController owner;

    CropResultObserver(ExtraPictureController owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Bitmap cropBitmap) {
        owner.pictureData = owner.toPictureData(cropBitmap);
        owner.updateAddExtra();
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(ExtraPictureController.TAG, e);
    }

    @Override
    public void onComplete() {

    }
}
