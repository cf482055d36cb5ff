/*
 * Animator listener that removes a barrage item's view from the barrage view once that item's fly
 * animation ends.
 */
package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BarrageRemoveListener extends AnimatorListenerAdapter {
    final SmallVideoFlyBarrageView barrageView;
    final SmallVideoFlyBarrageView.FlyBarrageInfo barrageItem;

    BarrageRemoveListener(SmallVideoFlyBarrageView barrageView, SmallVideoFlyBarrageView.FlyBarrageInfo barrageItem) {
        this.barrageView = barrageView;
        this.barrageItem = barrageItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's Animator.cancel also calls onAnimationEnd, so a cancelled animation removes
        // the view here too; the empty onAnimationCancel adds nothing.
        if (barrageItem.view != null) {
            barrageView.removeView(barrageItem.view.get());
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
