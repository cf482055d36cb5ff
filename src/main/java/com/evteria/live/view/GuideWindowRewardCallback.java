/*
 * Once the reward picture loads, it takes the place of the guide's content layout and the guide
 * itself is made visible; a failed load only logs a warning and leaves the screen as it was.
 */
package com.evteria.live.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;

/**
 * Shows the loaded reward picture in place of the guide's content once the reward is granted.
 */
class GuideWindowRewardCallback implements FrescoImageLoader.ImageLoadCallback {
    final GuideWindowView view;
    final ImageView successView;

    GuideWindowRewardCallback(GuideWindowView view, ImageView successView) {
        this.view = view;
        this.successView = successView;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        successView.setImageBitmap(bitmap);
        // The content layout is hidden before the reward picture is shown, so the two never share
        // the guide at once.
        view.setLayout.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {
        Logger.logWarnTagged("GuideWindowView", "reward image load failed");
    }

    @Override
    public void onProgress(float progress) {
    }
}
