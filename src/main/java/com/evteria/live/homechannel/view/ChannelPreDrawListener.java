/*
 * Builds the search bar's show and hide slide animations once the bar has been measured and stores
 * them on the channel web view; each animation gets a fade listener that reaches the view back
 * through this object.
 */
package com.evteria.live.homechannel.view;

import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

/**
 * 搜索栏显示隐藏动画
 */
class ChannelPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    int animationsStarted;
    final LiveShowChannelWebView view;

    ChannelPreDrawListener(LiveShowChannelWebView liveShowChannelWebView) {
        this.view = liveShowChannelWebView;
        this.animationsStarted = 0;
    }

    @Override
    public boolean onPreDraw() {
        // onPreDraw runs before every frame, but the counter limits the build to one time, and a
        // zero height would give a zero-distance slide, so it waits until layout has sized the
        // bar.
        if (this.animationsStarted <= 0 && this.view.searchZone.getHeight() > 0) {
            // With a bar 120 px high, show slides from -120 to 0 and hide slides from 0 to -120,
            // each over 400 ms.
            this.view.showAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (0 - this.view.searchZone.getHeight()), 0.0f);
            this.view.showAnimation.setDuration(400);
            this.view.showAnimation.setAnimationListener(new ChannelFadeInListener(this));
            this.view.hideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (0 - this.view.searchZone.getHeight()));
            this.view.hideAnimation.setDuration(400);
            this.view.hideAnimation.setAnimationListener(new ChannelFadeOutListener(this));
            this.animationsStarted++;
        }
        return true;
    }
}
