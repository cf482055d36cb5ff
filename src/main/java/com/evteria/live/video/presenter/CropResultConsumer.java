/*
 * Receives each snapshot from the repeating crop stream on an io thread, stores it as the
 * controller's pixel buffer and pushes it to the engine.
 */
package com.evteria.live.video.presenter;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

class CropResultConsumer implements Consumer<Bitmap> {
    final ExtraPictureController owner;

    CropResultConsumer(ExtraPictureController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Bitmap cropBitmap) throws Exception {
        owner.pictureData = owner.toPictureData(cropBitmap);
        owner.updateAddExtra();
    }
}
