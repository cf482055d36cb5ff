/*
 * Listens to the slide-in animation of the channel web view's search bar, which it reaches through
 * the pre-draw listener that built it, and keeps the animating flag true while it runs.
 */
package com.evteria.live.homechannel.view;

import android.view.animation.Animation;

/**
 * 搜索栏显示动画
 */
class ChannelFadeInListener implements Animation.AnimationListener {
    final ChannelPreDrawListener preDrawListener;

    ChannelFadeInListener(ChannelPreDrawListener channelPreDrawListener) {
        this.preDrawListener = channelPreDrawListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.preDrawListener.view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.preDrawListener.view.animating = true;
        if (this.preDrawListener.view.searchZone != null) {
            // 0 is View.VISIBLE, so the bar appears as the slide begins rather than after it.
            this.preDrawListener.view.searchZone.setVisibility(0);
        }
    }
}
