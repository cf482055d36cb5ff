/*
 * Plays the countdown pulse for each value it receives. It shows the icon at index value minus
 * one, then scales and fades the countdown image. A single AnimatorSet, created on first use and
 * kept on the panel, is restarted for every later value.
 */
package com.evteria.live.editor.recorder.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.common.utils.ServiceLocator;

import io.reactivex.functions.Consumer;

class RecordCountAnimator implements Consumer<Integer> {
    final RecordMainPanel panel;

    RecordCountAnimator(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        showCountAnimation(integer);
    }

    public void showCountAnimation(Integer integer) throws Exception {
        // Values outside 1 to the icon count keep the current image but still animate. For
        // example, 3 selects countdownIcons[2], while 0 changes nothing.
        if (integer - 1 >= 0
                && integer - 1 < RecordMainPanel.countdownIcons.length) {
            this.panel.countdownImage.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(RecordMainPanel.countdownIcons[integer - 1]));
        }

        // The animator targets the panel's countdownImage when it is first built, so it stays tied
        // to that view from then on.
        if (this.panel.countdownAnimator == null) {
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.panel.countdownImage, "scaleX", new float[]{0.5F, 1.2F});
            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.panel.countdownImage, "scaleY", new float[]{0.5F, 1.2F});
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(this.panel.countdownImage, View.ALPHA, new float[]{0.2F, 0.7F});

            this.panel.countdownAnimator = new AnimatorSet();

            // All three animations run at the same time: scale from 0.5 to 1.2, and alpha from 0.2
            // to 0.7, over 300 ms with acceleration.
            this.panel.countdownAnimator.play(scaleX).with(scaleY).with(alpha);
            this.panel.countdownAnimator.setInterpolator(new AccelerateInterpolator());
            this.panel.countdownAnimator.setDuration(300L);
        }
        this.panel.countdownAnimator.start();
    }
}
