/*
 * Listens to the slide-out animation of the channel web view's search bar: animating is true while
 * it runs, and at the end the bar is hidden and showSearchZoneAtTop is called.
 */
package com.evteria.live.homechannel.view;

import android.view.animation.Animation;

/**
 * 搜索栏隐藏动画
 */
class ChannelFadeOutListener implements Animation.AnimationListener {
    final ChannelPreDrawListener preDrawListener;

    ChannelFadeOutListener(ChannelPreDrawListener channelPreDrawListener) {
        this.preDrawListener = channelPreDrawListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.preDrawListener.view.animating = false;
        if (this.preDrawListener.view.searchZone != null) {
            // 8 is View.GONE, so the bar stops taking layout space once it has slid away.
            this.preDrawListener.view.searchZone.setVisibility(8);
        }
        this.preDrawListener.view.showSearchZoneAtTop();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.preDrawListener.view.animating = true;
    }
}
