/*
 * Applies each frame of the reset animation. The animated value becomes the scale of both zoom
 * views, and the bar bottom moves from targetBottom toward appBarBottom by the animated fraction,
 * carrying downView with it.
 */
package com.evteria.live.infomation.view;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    final ZoomBehavior behavior;
    final AppBarLayout layout;

    ZoomUpdateListener(ZoomBehavior behavior, AppBarLayout layout) {
        this.behavior = behavior;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        ViewCompat.setScaleX(behavior.zoomView, scale);
        ViewCompat.setScaleY(behavior.zoomView, scale);
        ViewCompat.setScaleX(behavior.zoomView2, scale);
        ViewCompat.setScaleY(behavior.zoomView2, scale);
        // With targetBottom 1060, appBarBottom 1000 and fraction 0.5, the bottom is 1030 and
        // downView is offset by 30.
        int newBottom = (int) (behavior.targetBottom - (behavior.targetBottom - behavior.appBarBottom) *
                animation.getAnimatedFraction());
        layout.setBottom(newBottom);
        behavior.downView.setTranslationY(newBottom - behavior.appBarBottom);
    }
}
