/*
 * Follows an animation of the wallpaper gallery's black cover: the start sets coverVisible, and
 * the end hides the cover view with GONE.
 */
package com.evteria.live.activity;

import android.animation.Animator;
import android.view.View;

class WallpaperAnimatorListener implements Animator.AnimatorListener {
    final WallpaperGalleryActivity activity;

    WallpaperAnimatorListener(WallpaperGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.coverVisible = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.blackCover.setVisibility(View.GONE);
    }

    /**
     * A cancelled Animator still calls onAnimationEnd, so the cover is hidden in that case too.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
