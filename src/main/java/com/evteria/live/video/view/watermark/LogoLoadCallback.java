/*
 * Resizes the mHuyaLogoView of a WatchWaterMarkView once its logo image has loaded, setting it to
 * a third of the image's pixel size converted with dpToPx; failures and other results are ignored.
 */
package com.evteria.live.video.view.watermark;

import android.view.ViewGroup;

import com.common.image.fresco.ImageCallback;
import com.common.utils.ServiceLocator;
import com.facebook.imagepipeline.image.ImageInfo;

class LogoLoadCallback implements ImageCallback {
    final WatchWaterMarkView watermarkView;

    LogoLoadCallback(WatchWaterMarkView view) {
        watermarkView = view;
    }

    @Override
    public void onSuccess(ImageInfo imageInfo) {
        ViewGroup.LayoutParams params = watermarkView.mHuyaLogoView.getLayoutParams();
        // The image size is divided by 3 and then treated as dp, so a 240×200 image becomes
        // dpToPx(80) by dpToPx(66.67).
        params.width = ServiceLocator.getDisplayInfo().dpToPx(imageInfo.getWidth() / 3f);
        params.height = ServiceLocator.getDisplayInfo().dpToPx(imageInfo.getHeight() / 3f);
        watermarkView.mHuyaLogoView.setLayoutParams(params);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResult(Object result) {

    }
}
