/*
 * Animation listener that makes the guide fragment fade out when the animation starts and close
 * when it ends; repeats are ignored.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class WxGuideAnimationListener implements Animation.AnimationListener {
    final WxGuideFragment fragment;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    WxGuideAnimationListener(WxGuideFragment wxGuideFragment) {
        this.fragment = wxGuideFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.closeFragment();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.fadeOut();
    }
}
