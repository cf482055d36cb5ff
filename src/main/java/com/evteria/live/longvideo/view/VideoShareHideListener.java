/*
 * Completes hiding the share panel: when the slide-out ends or is cancelled, a panel still
 * attached is removed and its translation set back to the value saved before hiding.
 */
package com.evteria.live.longvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

class VideoShareHideListener extends AnimatorListenerAdapter {
    final VideoShareView view;
    final float translationX;

    VideoShareHideListener(VideoShareView view, float translationX) {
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
        // If the panel was already detached, its translation stays where the animation last set
        // it.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
            view.setTranslationX(translationX);
        }
    }
}
