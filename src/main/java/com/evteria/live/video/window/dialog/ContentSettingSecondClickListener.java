package com.evteria.live.video.window.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;

/**
 * Puts the confirm dialog into its window when a show starts and takes it out when a hide ends,
 * so the fade runs on screen both ways.
 */
class ContentSettingSecondClickListener extends AnimatorListenerAdapter {
    final GameConfirmDialog.ConfirmFadeAnimator fadeAnimator;

    ContentSettingSecondClickListener(GameConfirmDialog.ConfirmFadeAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.logVerboseTagged("GameFloatDialog", "confirmAnimator onAnimationStart");
        if (fadeAnimator.visible) {
            // added at alpha 0 so the first frame does not flash fully opaque
            fadeAnimator.dialog.setAlpha(0);
            fadeAnimator.dialog.rootContainer.setAlpha(0);
            fadeAnimator.dialog.windowManager.addView(fadeAnimator.dialog, fadeAnimator.dialog.windowParams);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.logVerboseTagged("GameFloatDialog", "confirmAnimator onAnimationEnd");
        if (!fadeAnimator.visible) {
            fadeAnimator.dialog.windowManager.removeViewImmediate(fadeAnimator.dialog);
        }
    }
}
