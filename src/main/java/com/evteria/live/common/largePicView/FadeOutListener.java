package com.evteria.live.common.largePicView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the fade of the drawee image once the subsampling view shows the picture: the faded
 * image is taken out of the layout.
 */
class FadeOutListener extends AnimatorListenerAdapter {
    final LargePicItemView owner;

    FadeOutListener(LargePicItemView largePicItemView) {
        owner = largePicItemView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped after destroy.
        if (!owner.destroyed) {
            owner.imageView.setVisibility(View.GONE);
        }
    }
}
