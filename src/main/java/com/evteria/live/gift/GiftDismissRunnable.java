/*
 * Plays the gift view's dismiss animation, a 250 ms upward move of 33.33 dp combined with a fade
 * from fully opaque to transparent.
 */
package com.evteria.live.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

class GiftDismissRunnable implements Runnable {
    final GiftContinuousView view;

    GiftDismissRunnable(GiftContinuousView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Logger.logWarnTagged(view.TAG, "playDismissing");
        // The animator is built once and cached on the view, so later runs replay it.
        if (view.dismissAnimator == null) {
            // The start position is captured only when the animator is first built, so each replay
            // moves from that same Y.
            final float startY = view.getTranslationY();
            float totalHeightInDp = 33.33F;
            int totalHeightInPx = ServiceLocator.getDisplayInfo().dpToPx(totalHeightInDp);

            ObjectAnimator moveUp = ObjectAnimator.ofFloat(view, "translationY", startY, startY - totalHeightInPx);
            // Acceleration makes the rise start slowly and speed up.
            moveUp.setInterpolator(new AccelerateInterpolator());
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

            view.dismissAnimator = new AnimatorSet();
            view.dismissAnimator.play(moveUp).with(fadeOut);
            view.dismissAnimator.setDuration(250);
            view.dismissAnimator.addListener(new GiftDismissListener(this));
        }
        view.dismissAnimator.start();
    }
}
