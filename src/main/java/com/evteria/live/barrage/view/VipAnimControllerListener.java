/*
 * Fresco controller listener for the operation and TianTuan animations on the big image. Once the
 * final image is set, the TianTuan type shows the team name sliding in and hiding over one loop's
 * duration, and the operation type updates the view state. Both then go through playOnce: the
 * first repeat stops the drawable, and its stop callback resets the view. A load failure only logs
 * and resets.
 */
package com.evteria.live.barrage.view;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 运营动效（animType 0）和天团动效（animType 1）：动效资源加载好后显示对应的文字，
 * 播放一遍后重置。加载失败直接重置。
 */
class VipAnimControllerListener extends BaseControllerListener<ImageInfo> {
    static final int ANIM_TYPE_OPERATION = 0;
    static final int ANIM_TYPE_TIANTUAN = 1;

    final Vip6EnterLiveAnimView view;
    final int animType;

    VipAnimControllerListener(Vip6EnterLiveAnimView view, int animType) {
        this.view = view;
        this.animType = animType;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animType == ANIM_TYPE_TIANTUAN) {
            view.teamTopNameTv.setVisibility(View.VISIBLE);
            // The team name's show-and-hide animation lasts one loop of the image, or 0 ms for a
            // still image.
            view.startAnimAndHide(view.teamTopNameTv, R.anim.slide_alpha_in, durationOf(animatable));
        } else {
            view.updateViewState(0, true, view.effectInfo != null);
        }
        playOnce(view, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        Logger.logWarnTagged(view.TAG, "anim load failed, animType " + animType + ": " + throwable);
        view.reset();
    }

    /**
     * One loop of an animated image; 0 for a still one.
     */
    static int durationOf(Animatable animatable) {
        // getLoopDurationMs returns a long; the cast to int keeps the value for any loop shorter
        // than about 24 days.
        if (animatable instanceof AnimatedDrawable2) {
            return (int) ((AnimatedDrawable2) animatable).getLoopDurationMs();
        }
        return 0;
    }

    /**
     * Starts the animation and resets the view when its first loop ends (at once for a still
     * image).
     */
    static void playOnce(final Vip6EnterLiveAnimView view, Animatable animatable) {
        if (animatable instanceof AnimatedDrawable2) {
            AnimatedDrawable2 drawable = (AnimatedDrawable2) animatable;
            drawable.setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationRepeat(AnimatedDrawable2 d) {
                    // Stopping at the first repeat limits playback to one loop, and stopping the
                    // drawable triggers onAnimationStop, which resets the view.
                    d.stop();
                }

                @Override
                public void onAnimationStop(AnimatedDrawable2 d) {
                    view.reset();
                }
            });
            drawable.start();
        } else {
            // A still image has no loop to wait for, so the view is reset at once.
            view.reset();
        }
    }
}
