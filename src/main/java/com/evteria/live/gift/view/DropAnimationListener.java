/*
 * A Fresco controller listener for the box drop animation: it starts playback when the final image
 * is set and logs a warning when loading fails.
 */
package com.evteria.live.gift.view;

import android.graphics.drawable.Animatable;

import com.common.log.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Starts the drop animation once Fresco has decoded it.
 */
class DropAnimationListener extends BaseControllerListener<ImageInfo> {
    final TreasureBoxAnimationView view;

    DropAnimationListener(TreasureBoxAnimationView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Fresco passes null here when the decoded image is not animated, so a still image is
        // simply shown.
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        Logger.logWarnTagged("TreasureBoxAnimationView", "drop animation failed: " + throwable);
    }
}
