/*
 * Posts a crop view update to the activity's handler, blocks until that update counts down the
 * latch, then runs the activity's displayRunnable on the current thread.
 */
package com.evteria.live.activity;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

class CropImageDisplayRunnable implements Runnable {
    final CropImageActivity activity;

    CropImageDisplayRunnable(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CountDownLatch latch = new CountDownLatch(1);
        final Bitmap b = activity.sourceBitmap;
        activity.handler.post(new CropImageUpdateRunnable(this, b, latch));
        try {
            // This must run on a thread other than the handler's, or the posted update can never
            // run and the wait never ends; an interruption is rethrown unchecked.
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // This step runs only after the latch is released, so displayRunnable sees the bitmap and
        // centering already applied.
        activity.displayRunnable.run();
    }
}
