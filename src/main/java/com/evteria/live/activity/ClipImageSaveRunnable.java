/*
 * Captures a bitmap so that running this task later calls ClipImageActivity.saveResult with it.
 */
package com.evteria.live.activity;

import android.graphics.Bitmap;

class ClipImageSaveRunnable implements Runnable {
    final ClipImageActivity activity;
    final Bitmap bitmap;

    ClipImageSaveRunnable(ClipImageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.saveResult(bitmap);
    }
}
