/*
 * Finishes hiding the recommendation panel: once the slide-out ends or is cancelled, the panel
 * leaves its parent and its translation returns to the value saved before the slide.
 */
package com.evteria.live.longvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

class RecommendVideoHideListener extends AnimatorListenerAdapter {
    final RecommendVideoView view;
    final float translationX;

    RecommendVideoHideListener(RecommendVideoView view, float translationX) {
        this.view = view;
        this.translationX = translationX;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        // Restoring the offset readies the panel for the next show, whose slide-in ends at the
        // current translation.
        view.setTranslationX(translationX);
    }
}
