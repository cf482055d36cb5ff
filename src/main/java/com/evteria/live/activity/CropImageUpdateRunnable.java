/*
 * Handler-side half of CropImageDisplayRunnable: swaps in the captured bitmap when it differs from
 * the current source, recenters a view at scale 1, and then releases the waiting thread.
 */
package com.evteria.live.activity;

import android.graphics.Bitmap;

import com.evteria.live.view.ImageViewTouchBase;

import java.util.concurrent.CountDownLatch;

class CropImageUpdateRunnable implements Runnable {
    final CropImageDisplayRunnable owner;

    final Bitmap bitmap;
    final CountDownLatch latch;

    CropImageUpdateRunnable(CropImageDisplayRunnable owner, Bitmap bitmap, CountDownLatch latch) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The old source is recycled only after the view shows its replacement, and the field then
        // points at the new bitmap.
        if (this.bitmap != this.owner.activity.sourceBitmap && this.bitmap != null) {
            ((ImageViewTouchBase) this.owner.activity.imageView).setImageBitmap(this.bitmap, true);
            this.owner.activity.sourceBitmap.recycle();
            this.owner.activity.sourceBitmap = this.bitmap;
        }
        if (this.owner.activity.imageView.getScale() == 1.0F) {
            ((ImageViewTouchBase) this.owner.activity.imageView).center(true, true);
        }
        // The latch is counted down last, so the waiting thread resumes only after every view
        // change here is done.
        this.latch.countDown();
    }
}
