/*
 * Takes each decoded image on the main thread, builds the pixel buffer from it and pushes it. The
 * first image becomes the cached bitmap and sizes the view; later images are recycled after
 * conversion.
 */
package com.evteria.live.video.presenter;

import android.graphics.Bitmap;

import com.evteria.live.utils.ImageUtils;

import io.reactivex.functions.Consumer;

class PhotoLoadConsumer implements Consumer<Bitmap> {
    final ExtraPictureController owner;

    PhotoLoadConsumer(ExtraPictureController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Bitmap showBitmap) throws Exception {
        owner.pictureData = owner.toPictureData(showBitmap);
        if (owner.cachedBitmap == null) {
            owner.cachedBitmap = showBitmap;
            owner.updatePhotoArea();
        } else {
            ImageUtils.recycleBitmap(showBitmap);
        }
        owner.updateAddExtra();
    }
}
