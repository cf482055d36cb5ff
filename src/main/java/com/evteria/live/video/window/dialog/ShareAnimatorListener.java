/*
 * Adds the share dialog to the window when a show run starts and removes it when a hide run ends,
 * so the view is attached only while it is visible or fading.
 */
package com.evteria.live.video.window.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;

class ShareAnimatorListener extends AnimatorListenerAdapter {
    final GameShareDialog.ShareFadeAnimator fadeAnimator;

    ShareAnimatorListener(GameShareDialog.ShareFadeAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.logVerboseTagged("GameFloatDialog", "moveAnimator onAnimationStart");
        if (fadeAnimator.visible) {
            // Alpha is zeroed before addView, so the first frame drawn is transparent rather than
            // fully opaque.
            fadeAnimator.dialog.setAlpha(0);
            if (fadeAnimator.dialog.contentView != null) {
                fadeAnimator.dialog.contentView.setAlpha(0);
            }
            fadeAnimator.dialog.windowManager.addView(fadeAnimator.dialog, fadeAnimator.dialog.windowParams);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.logVerboseTagged("GameFloatDialog", "moveAnimator onAnimationEnd");
        if (!fadeAnimator.visible) {
            // removeViewImmediate detaches the view at once when the hide fade finishes.
            fadeAnimator.dialog.windowManager.removeViewImmediate(fadeAnimator.dialog);
        }
    }
}
