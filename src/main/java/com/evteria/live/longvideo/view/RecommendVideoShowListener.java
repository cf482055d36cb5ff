/*
 * Makes the recommendation panel visible as its slide-in starts; show adds it invisible, and a
 * cancel is passed on to the end handler.
 */
package com.evteria.live.longvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RecommendVideoShowListener extends AnimatorListenerAdapter {
    final RecommendVideoView view;

    RecommendVideoShowListener(RecommendVideoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        onAnimationEnd(animation);
    }
}
