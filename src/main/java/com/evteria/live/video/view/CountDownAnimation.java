package com.evteria.live.video.view;

import android.view.View;
import android.widget.TextView;

/**
 * One step of the countdown of a {@link CountDownView}: shows the number and shrinks it from 10x to
 * 3x over 250 ms after a 100 ms delay; CountDownAnimationEndListener goes on to the next number.
 */
class CountDownAnimation implements Runnable {
    final CountDownView countDownView;

    CountDownAnimation(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void run() {
        TextView numberText = countDownView.numberTextView;
        numberText.setVisibility(View.VISIBLE);
        numberText.setScaleX(10f);
        numberText.setScaleY(10f);
        numberText.animate()
                .scaleX(3f)
                .scaleY(3f)
                .setStartDelay(100)
                .setDuration(250)
                .setListener(new CountDownAnimationEndListener(this));
    }
}
