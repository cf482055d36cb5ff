/*
 * Counterpart of HideAnimatorListener. At start it stops a running showBtnAnimator, hides showBtn
 * and uses a hardware layer. At end, or on cancel, it blocks interaction and drops the layer. It
 * then makes hideBtn invisible in landscape or raises the barrage in portrait.
 */
package com.evteria.live.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResetAnimatorListener extends AnimatorListenerAdapter {

    final LotteryViewGroup group;

    ResetAnimatorListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (group.showBtnAnimator != null && group.showBtnAnimator.isRunning()) {
            group.showBtnAnimator.end();
        }
        group.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        group.showBtn.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        group.interactive = false;
        group.setLayerType(View.LAYER_TYPE_NONE, null);
        if (group.landscape) {
            group.hideBtn.setVisibility(View.INVISIBLE);
        } else {
            group.setBarrageUp(true);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }
}
