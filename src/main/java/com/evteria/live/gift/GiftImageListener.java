/*
 * Fresco controller listener for a gift image: when the final image is set it starts the image's
 * animation, and static images, which come with no Animatable, are left as they are.
 */
package com.evteria.live.gift;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

class GiftImageListener extends BaseControllerListener {
    final GiftContinuousView giftView;

    GiftImageListener(GiftContinuousView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // 静态图片没有动画
        if (animatable != null) {
            animatable.start();
        }
    }
}
