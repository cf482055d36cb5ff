package com.evteria.live.activity;

import android.animation.Animator;
import android.view.View;

/**
 * Tracks the black cover fading in on the wallpaper gallery; the counterpart of
 * WallpaperAnimatorListener, which the fade out carries.
 */
class WallpaperFadeInListener implements Animator.AnimatorListener {
    final WallpaperGalleryActivity activity;

    WallpaperFadeInListener(WallpaperGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The cover has to be shown before its alpha rises; the next tap then fades it out.
        activity.coverVisible = false;
        activity.blackCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
