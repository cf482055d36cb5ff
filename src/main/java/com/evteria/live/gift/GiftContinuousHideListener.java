/*
 * Handles the hide animation: at start it shows revealView and hides hideView, and at end it
 * notifies the view and hides hideView again.
 */
package com.evteria.live.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GiftContinuousHideListener extends AnimatorListenerAdapter {
    final GiftContinuousView view;

    GiftContinuousHideListener(GiftContinuousView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.onHideAnimationEnd();
        view.hideView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Handling a cancel as an end means onHideAnimationEnd runs even when the hide animation
        // is interrupted.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.revealView.setVisibility(View.VISIBLE);
        view.hideView.setVisibility(View.GONE);
    }
}
