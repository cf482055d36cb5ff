/*
 * Sizes the red-envelope image view once its image has loaded. The width is fixed at the given
 * target and the height keeps the image's aspect ratio; after that the close button and the
 * description text are shown.
 */
package com.evteria.live.video.view;

import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.ImageCallback;

class FirstRechargeWelfareImageListener implements ImageCallback {
    final FirstRechargeWelfareEntryView entryView;
    final int targetWidth;

    FirstRechargeWelfareImageListener(FirstRechargeWelfareEntryView view, int width) {
        entryView = view;
        targetWidth = width;
    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo imageInfo) {
        ViewGroup.LayoutParams layoutParams = this.entryView.mRedEnvelopeSquareView.getLayoutParams();
        // With no image info or no layout params, size and visibility are left untouched.
        if ((imageInfo == null) || (layoutParams == null)) {
            return;
        }
        int imageHeight = imageInfo.getHeight();
        int imageWidth = imageInfo.getWidth();
        layoutParams.width = targetWidth;
        // Example: a target of 300 with a 600x400 image gives 300 * 400 / 600 = 200 px tall.
        layoutParams.height = ((int) ((float) (targetWidth * imageHeight) / imageWidth));
        this.entryView.mRedEnvelopeSquareView.setLayoutParams(layoutParams);
        this.entryView.mCloseButton.setVisibility(View.VISIBLE);
        this.entryView.mDescText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {

    }
}
