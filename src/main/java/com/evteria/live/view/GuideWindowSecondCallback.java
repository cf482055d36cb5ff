package com.evteria.live.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;

/**
 * Puts the loaded picture on the guide's click button, then counts the show (the guide appears
 * once both its background and its button are loaded).
 */
class GuideWindowSecondCallback implements FrescoImageLoader.ImageLoadCallback {
    final GuideWindowView view;
    final View button;

    GuideWindowSecondCallback(GuideWindowView view, View button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        button.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        view.recordShow();
    }

    @Override
    public void onFailure() {
        Logger.logWarnTagged("GuideWindowView", "button image load failed");
    }

    @Override
    public void onProgress(float progress) {
    }
}
