/*
 * Fresco listener for the VIP enter animation. When the final image is set, it updates the view
 * state with the view's level, then hands the drawable to VipAnimControllerListener.playOnce, so
 * one loop plays before the view resets. A load failure logs and resets.
 */
package com.evteria.live.barrage.view;

import android.graphics.drawable.Animatable;

import com.common.log.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * VIP 6/7 进场动画：大图加载好后显示头像、昵称，播放一遍动画后重置。加载失败直接重置。
 */
class VipAnimImageListener extends BaseControllerListener<ImageInfo> {
    final Vip6EnterLiveAnimView view;

    VipAnimImageListener(Vip6EnterLiveAnimView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        view.updateViewState(view.level, false, true);
        VipAnimControllerListener.playOnce(view, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        Logger.logWarnTagged(view.TAG, "vip anim load failed: " + throwable);
        view.reset();
    }
}
