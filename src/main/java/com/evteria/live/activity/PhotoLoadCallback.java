/*
 * Hides the photo viewer's current loading view when an image load ends, whether it succeeded or
 * failed. Progress updates are ignored.
 */
package com.evteria.live.activity;

import android.graphics.Bitmap;

import com.common.image.fresco.FrescoImageLoader;

class PhotoLoadCallback implements FrescoImageLoader.ImageLoadCallback {
    final PhotoViewActivity.ImagePagerAdapter pagerAdapter;

    PhotoLoadCallback(PhotoViewActivity.ImagePagerAdapter imagePagerAdapter) {
        this.pagerAdapter = imagePagerAdapter;
    }

    public void onProgress(float percent) {
    }

    public void onSuccess(Bitmap bitmap) {
        this.pagerAdapter.activity.currentLoadingView.clearAnimation();
        // 8 is View.GONE. The animation is cleared first so the hidden view stops animating.
        this.pagerAdapter.activity.currentLoadingView.setVisibility(8);
    }

    public void onFailure() {
        this.pagerAdapter.activity.currentLoadingView.clearAnimation();
        this.pagerAdapter.activity.currentLoadingView.setVisibility(8);
    }
}
