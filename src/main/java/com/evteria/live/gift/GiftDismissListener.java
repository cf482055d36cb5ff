package com.evteria.live.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the dismiss animation ends (or is cancelled) the view goes back to idle and takes the next
 * gift.
 */
class GiftDismissListener extends AnimatorListenerAdapter {
    final GiftDismissRunnable runnable;

    GiftDismissListener(GiftDismissRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runnable.view.onDismissEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }
}
