/*
 * Turns the share panel visible when its slide-in starts, since show adds it invisible, and passes
 * a cancel on to the end handler.
 */
package com.evteria.live.longvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VideoShareShowListener extends AnimatorListenerAdapter {
    final VideoShareView view;

    VideoShareShowListener(VideoShareView view) {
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
