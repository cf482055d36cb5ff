/*
 * At start it draws the group on a hardware layer and shows showBtn; at end it returns to no
 * layer.
 */
package com.evteria.live.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAnimatorListener extends AnimatorListenerAdapter {

    final LotteryViewGroup group;

    ShowAnimatorListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        group.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        group.showBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        group.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * The adapter's cancel handler does nothing. Android animators still call onAnimationEnd after
     * a cancel, and that call restores the layer type.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }
}
