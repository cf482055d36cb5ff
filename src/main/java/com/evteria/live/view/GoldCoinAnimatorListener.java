package com.evteria.live.view;

import android.animation.Animator;

/**
 * When one shake of the coin ends, the next one is posted after a pause, as pendingRunnable, so
 * that stopAnimation can take it back.
 */
class GoldCoinAnimatorListener implements Animator.AnimatorListener {
    /** Pause between two shakes, in ms. */
    private static final long SHAKE_INTERVAL_MS = 3000;

    final GoldCoinGuideBottomView guideView;

    GoldCoinAnimatorListener(GoldCoinGuideBottomView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (guideView.pendingRunnable == null) {
            guideView.pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    if (guideView.rotateAnimator != null && guideView.getVisibility() != android.view.View.GONE) {
                        guideView.rotateAnimator.start();
                    }
                }
            };
        }
        guideView.removeCallbacks(guideView.pendingRunnable);
        guideView.postDelayed(guideView.pendingRunnable, SHAKE_INTERVAL_MS);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
