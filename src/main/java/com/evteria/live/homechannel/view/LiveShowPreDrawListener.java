/*
 * Builds the search bar's show and hide slide animations once the bar has been measured and stores
 * them on the live show view, each with a fade listener that reaches the view through this object.
 */
package com.evteria.live.homechannel.view;

import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

/**
 * 搜索栏显示/隐藏 动画
 */
class LiveShowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    int animationsStarted;
    final LiveShowView view;

    LiveShowPreDrawListener(LiveShowView liveShowView) {
        this.view = liveShowView;
        this.animationsStarted = 0;
    }

    @Override
    public boolean onPreDraw() {
        // Builds once only, and waits until the bar exists and has a height, since a zero height
        // would give a slide of no distance.
        if (this.animationsStarted <= 0 && this.view.searchZone != null && this.view.searchZone.getHeight() > 0) {
            // With a bar 120 px high, show slides from -120 to 0 and hide from 0 to -120, over 400
            // ms each.
            this.view.showAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (0 - this.view.searchZone.getHeight()), 0.0f);
            this.view.showAnimation.setDuration(400);
            this.view.showAnimation.setAnimationListener(new LiveShowFadeInListener(this));
            this.view.hideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (0 - this.view.searchZone.getHeight()));
            this.view.hideAnimation.setDuration(400);
            this.view.hideAnimation.setAnimationListener(new LiveShowFadeOutListener(this));
            this.animationsStarted++;
        }
        return true;
    }
}
