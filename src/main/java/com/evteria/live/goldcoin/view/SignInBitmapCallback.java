/*
 * Puts a loaded bitmap into its slot in the progress view and redraws it. The slot at index must
 * already exist in bitmaps, since set does not grow the list. On failure, the slot keeps its
 * previous value.
 */
package com.evteria.live.goldcoin.view;

import android.graphics.Bitmap;

import com.common.image.fresco.FrescoImageLoader;

class SignInBitmapCallback implements FrescoImageLoader.ImageLoadCallback {
    final SignInProgressView progressView;
    final int index;

    SignInBitmapCallback(SignInProgressView view, int pos) {
        progressView = view;
        index = pos;
    }

    @Override
    public void onSuccess(Bitmap bmp) {
        progressView.bitmaps.set(index, bmp);
        progressView.invalidate();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onProgress(float progress) {
    }
}
