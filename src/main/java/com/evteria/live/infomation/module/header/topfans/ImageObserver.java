/*
 * Receives the end of the medal-loading stream and hands the drawable in slot 0 of the array it
 * shares with MedalImageSource to the loader's callback. Emitted values are ignored, and errors
 * are only logged.
 */
package com.evteria.live.infomation.module.header.topfans;

import android.graphics.drawable.Drawable;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ImageObserver implements Observer {
    final MedalImageLoader owner;
    final Drawable[] drawables;

    ImageObserver(MedalImageLoader owner, Drawable[] drawables) {
        this.owner = owner;
        this.drawables = drawables;
    }

    @Override
    public void onNext(Object object) {
        this.onResult((Long) object);
    }

    @Override
    public void onComplete() {
        // Slot 0 was filled by MedalImageSource before it signalled completion. It is null when no
        // medal URL was found or the image could not be loaded.
        this.owner.callback.onLoaded(this.drawables[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable(MedalImageLoader.TAG, throwable);
    }

    public void onResult(Long aLong) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

}
