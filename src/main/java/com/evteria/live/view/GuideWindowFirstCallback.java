package com.evteria.live.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;

/**
 * Puts the loaded background picture on the guide's content layout, then counts the show (the
 * guide appears on every second one).
 */
class GuideWindowFirstCallback implements FrescoImageLoader.ImageLoadCallback {
    final GuideWindowView view;
    final ViewGroup layout;

    GuideWindowFirstCallback(GuideWindowView view, ViewGroup layout) {
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        layout.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        view.recordShow();
    }

    @Override
    public void onFailure() {
        Logger.logWarnTagged("GuideWindowView", "background image load failed");
    }

    @Override
    public void onProgress(float progress) {
    }
}
