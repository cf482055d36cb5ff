/*
 * Drives each frame of the confirm dialog's fade, setting alpha on the dialog and its content and
 * sliding the content down as it fades.
 */
package com.evteria.live.video.window.dialog;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameConfirmDialog.ConfirmFadeAnimator fadeAnimator;

    AlphaUpdateListener(GameConfirmDialog.ConfirmFadeAnimator animator) {
        this.fadeAnimator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();

        // Progress runs from 0 to 1, and hiding uses its complement, so progress 0.25 gives alpha
        // 0.75 while hiding.
        float alpha = fadeAnimator.visible ? progress : 1 - progress;
        fadeAnimator.dialog.setAlpha(alpha);
        fadeAnimator.dialog.rootContainer.setAlpha(alpha);
        // The offset is the hidden fraction of the content's height: with height 400 and alpha
        // 0.25 the content sits 300 px down, and at alpha 1 it is back in place.
        fadeAnimator.dialog.rootContainer.setTranslationY((1 - alpha) * fadeAnimator.dialog.rootContainer.getHeight());
    }
}
