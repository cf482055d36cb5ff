/*
 * Receives the file emitted by AttachmentUtils.downloadImageAsync and, when saveToAlbum is set,
 * copies it into the gallery as image/jpeg. Completion, errors and subscription are ignored.
 */
package com.evteria.live.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

final class SaveObserver implements Observer {
    final boolean saveToAlbum;

    SaveObserver(boolean saveToAlbum) {
        this.saveToAlbum = saveToAlbum;
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to File.
        handleFile((File) o);
    }

    public void handleFile(File file) {
        if (saveToAlbum) {
            AttachmentUtils.saveMediaToGallery(file.getPath(), file.getName(), "image/jpeg");
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
