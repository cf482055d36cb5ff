/*
 * Chains a gift view's animations. When the animation it listens to ends, it sets a
 * HideAnimationListener on the flash animation and then shows the flash and combo views and starts
 * their animations.
 */
package com.evteria.live.gift;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
    final GiftContinuousView giftView;

    ShowAnimationListener(GiftContinuousView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The listener is attached before startAnimation so that the end of the flash is caught,
        // and that end hides the flash.
        giftView.flashAnimation.setAnimationListener(new HideAnimationListener(this));
        giftView.flashView.setVisibility(View.VISIBLE);
        giftView.flashView.startAnimation(giftView.flashAnimation);
        giftView.comboView.setVisibility(View.VISIBLE);
        giftView.comboView.startAnimation(giftView.comboAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
