/*
 * Animator listener that makes the love animation view visible while its animation runs. It hides
 * the view with GONE when the animation ends or is cancelled.
 */
package com.evteria.live.view;

import android.animation.Animator;
import android.view.View;

class LoveAnimListener implements Animator.AnimatorListener {
    final LoveAnimView animView;

    LoveAnimListener(LoveAnimView view) {
        animView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.animView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel hides the view too, so a stopped animation does not leave it visible.
        this.animView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
