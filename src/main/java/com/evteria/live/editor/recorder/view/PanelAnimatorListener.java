/*
 * Receives animation updates for the record panel and takes no action on them.
 */
package com.evteria.live.editor.recorder.view;

import android.animation.ValueAnimator;

class PanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final RecordMainPanel panel;

    PanelAnimatorListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }
}
