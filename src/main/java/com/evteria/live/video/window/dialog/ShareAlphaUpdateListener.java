/*
 * Per-frame fade for the share dialog: alpha follows progress when showing and its complement when
 * hiding, and is applied to the dialog and, once it is known, to the panel content.
 */
package com.evteria.live.video.window.dialog;

import android.animation.ValueAnimator;

class ShareAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameShareDialog.ShareFadeAnimator fadeAnimator;

    ShareAlphaUpdateListener(GameShareDialog.ShareFadeAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();

        float alpha = fadeAnimator.visible ? progress : 1 - progress;
        fadeAnimator.dialog.setAlpha(alpha);
        if (fadeAnimator.dialog.contentView != null) {
            fadeAnimator.dialog.contentView.setAlpha(alpha);
            // The content slides down by its hidden fraction of its height; alpha 0.5 on a 600 px
            // panel puts it 300 px down.
            fadeAnimator.dialog.contentView.setTranslationY((1 - alpha) * fadeAnimator.dialog.contentView.getHeight());
        }
    }
}
