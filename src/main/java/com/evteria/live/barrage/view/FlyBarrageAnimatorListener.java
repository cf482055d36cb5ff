/*
 * Links one flying barrage's ObjectAnimator to its view group. The view renders on a hardware
 * layer only while the animation runs. When the animation ends or is cancelled, the group is told
 * the item finished and the animator is removed from the group's runningAnimators.
 */
package com.evteria.live.barrage.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class FlyBarrageAnimatorListener extends AnimatorListenerAdapter {
    final FlyBarrageViewGroup viewGroup;
    final FlyBarrageView flyView;
    final FlyBarrageViewGroup.FlyBarrageItem barrageInfo;
    final ObjectAnimator animator;

    FlyBarrageAnimatorListener(FlyBarrageViewGroup viewGroup, FlyBarrageView flyView,
                               FlyBarrageViewGroup.FlyBarrageItem barrageInfo, ObjectAnimator animator) {
        this.viewGroup = viewGroup;
        this.flyView = flyView;
        this.barrageInfo = barrageInfo;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        flyView.setLayerType(View.LAYER_TYPE_NONE, null);
        viewGroup.onFlyBarrageEnd(barrageInfo);
        viewGroup.runningAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        flyView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        flyView.setLayerType(View.LAYER_TYPE_NONE, null);
        viewGroup.onFlyBarrageEnd(barrageInfo);
        // Only the cancel path lowers the item's line count here. On a normal end,
        // FlyBarrageProgressListener has already lowered it once mid-flight.
        viewGroup.lineBarrageCounts[barrageInfo.lineIndex]--;
        viewGroup.runningAnimators.remove(animator);
    }
}
