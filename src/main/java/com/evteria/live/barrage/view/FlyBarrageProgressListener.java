/*
 * Watches a flying barrage's animated value and lowers its line's count in the view group once,
 * when the value passes a fifth of the screen width.
 */
package com.evteria.live.barrage.view;

import android.animation.ValueAnimator;

import com.common.utils.ServiceLocator;

class FlyBarrageProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final FlyBarrageViewGroup viewGroup;
    final FlyBarrageViewGroup.FlyBarrageItem barrageInfo;
    private boolean lineOccupied = true;

    FlyBarrageProgressListener(FlyBarrageViewGroup viewGroup, FlyBarrageViewGroup.FlyBarrageItem barrageInfo) {
        this.viewGroup = viewGroup;
        this.barrageInfo = barrageInfo;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // Example: on a 1080-px-wide screen the threshold is 216, so the first update above 216
        // decrements the count. Clearing lineOccupied stops any later update from decrementing it
        // again.
        if (progress > 0 && progress > ServiceLocator.getDisplayInfo().getScreenWidth() / 5 && lineOccupied) {
            viewGroup.lineBarrageCounts[barrageInfo.lineIndex]--;
            lineOccupied = false;
        }
    }
}
