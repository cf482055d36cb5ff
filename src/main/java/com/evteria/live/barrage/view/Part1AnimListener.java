/*
 * Logs under EnterLiveBarrageAnimView.TAG and calls the view's onAnimPart1End when the Animation
 * it listens to ends. Start and repeat events do nothing.
 */
package com.evteria.live.barrage.view;

import android.view.animation.Animation;

import com.common.log.Logger;

class Part1AnimListener implements Animation.AnimationListener {
    final EnterLiveBarrageAnimView animView;

    Part1AnimListener(EnterLiveBarrageAnimView animView) {
        this.animView = animView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.logWarnTagged(EnterLiveBarrageAnimView.TAG, "animPart1Listener onAnimPart1End");
        animView.onAnimPart1End();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
