/*
 * Updates the lottery group's state around one animation. At start it stops a running
 * hideBtnAnimator, hides hideBtn and draws the group on a hardware layer. At end, or on cancel, it
 * makes the group interactive, drops the layer and lowers the barrage.
 */
package com.evteria.live.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter {

    final LotteryViewGroup group;

    HideAnimatorListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (group.hideBtnAnimator != null && group.hideBtnAnimator.isRunning()) {
            group.hideBtnAnimator.end();
        }
        group.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        group.hideBtn.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        group.interactive = true;
        group.setLayerType(View.LAYER_TYPE_NONE, null);
        group.setBarrageUp(false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

}
