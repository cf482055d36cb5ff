/*
 * Drives the bar animation of a NewAudioPlayView: each animator tick turns the animated float into
 * a count of lit bars, stored in the view's shared playingIndex field, and redraws only when that
 * count changes.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.animation.ValueAnimator;

import com.common.log.Logger;

class AudioAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final NewAudioPlayView view;

    AudioAnimationListener(final NewAudioPlayView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int index = (int) ((float) animation.getAnimatedValue());
        // Shifted by one so the first bar is already lit at the start of a cycle. The value
        // lineCount itself becomes lineCount + 1 and is dropped by the check below.
        index += 1;
        if (index != view.playingIndex && index <= view.lineCount) {
            Logger.logWarnTagged("audioview", "" + index);
            view.playingIndex = index;
            view.invalidate();
        }
    }
}
