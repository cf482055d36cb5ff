/*
 * Logs under EnterLiveBarrageAnimView.TAG and calls the view's onAnimPart3End when the Animation
 * it listens to ends. Start and repeat events do nothing.
 */
package com.evteria.live.barrage.view;

import android.view.animation.Animation;

import com.common.log.Logger;

class Part3AnimListener implements Animation.AnimationListener {
    final EnterLiveBarrageAnimView animView;

    Part3AnimListener(EnterLiveBarrageAnimView animView) {
        this.animView = animView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.logWarnTagged(EnterLiveBarrageAnimView.TAG, "animPart3Listener onAnimationEnd");
        animView.onAnimPart3End();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
