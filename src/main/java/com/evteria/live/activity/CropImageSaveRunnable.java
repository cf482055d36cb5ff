package com.evteria.live.activity;

import android.graphics.Bitmap;

/**
 * Saves the cropped bitmap when run, so it can be posted to another thread.
 */
class CropImageSaveRunnable implements Runnable {
    final CropImageActivity activity;
    final Bitmap bitmap;

    CropImageSaveRunnable(CropImageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.saveResult(bitmap);
    }
}
