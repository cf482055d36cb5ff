/*
 * Switches the LotteryViewGroup to a hardware layer while an animation runs, back to no layer when
 * it ends, and makes the group's hideBtn visible as the animation starts.
 */
package com.evteria.live.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LayerAnimatorListener extends AnimatorListenerAdapter {
    final LotteryViewGroup viewGroup;

    LayerAnimatorListener(LotteryViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * Android's Animator calls onAnimationEnd after a cancel as well, so the layer type is still
     * reset.
     */
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    public void onAnimationEnd(Animator animation) {
        this.viewGroup.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public void onAnimationStart(Animator animation) {
        this.viewGroup.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.viewGroup.hideBtn.setVisibility(View.VISIBLE);
    }
}
