/*
 * Ends a gift view's flash phase: when the flash animation finishes it hides the flash view,
 * clears the background and tells the view the animation has finished.
 */
package com.evteria.live.gift;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    /**
     * The gift view is reached through the show listener that created this one.
     */
    final ShowAnimationListener previousListener;

    HideAnimationListener(ShowAnimationListener previousListener) {
        this.previousListener = previousListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        previousListener.giftView.flashView.setVisibility(View.GONE);
        previousListener.giftView.backgroundView.setBackground(null);
        previousListener.giftView.onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
