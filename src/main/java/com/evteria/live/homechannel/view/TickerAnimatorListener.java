/*
 * Finishes one step of the search box's rotating hint text when the slide animation ends, then
 * schedules the next step.
 */
package com.evteria.live.homechannel.view;

import android.animation.Animator;

import com.common.utils.ServiceLocator;

class TickerAnimatorListener implements Animator.AnimatorListener {
    final TickerRunnable tickerRunnable;

    TickerAnimatorListener(TickerRunnable tickerRunnable) {
        this.tickerRunnable = tickerRunnable;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.tickerRunnable.view.searchInput.setTranslationY(0.0f);
        // The outgoing field returns to rest and shows texts at hintIndex modulo the textSet size;
        // with 3 texts and hintIndex 4 it shows texts[1].
        this.tickerRunnable.view.searchInput.setText(this.tickerRunnable.texts[this.tickerRunnable.view.hintIndex % this.tickerRunnable.textSet.size()]);
        this.tickerRunnable.view.searchHintTextView.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30.0f));
        // The pre-increment makes hintIndex 5 before the modulo, so the incoming field, parked 30
        // dp down, gets texts[2].
        this.tickerRunnable.view.searchHintTextView.setText(this.tickerRunnable.texts[++this.tickerRunnable.view.hintIndex % this.tickerRunnable.textSet.size()]);
        // Reposting hintRotateTask after 3500 ms keeps the cycle running.
        this.tickerRunnable.view.handler.postDelayed(this.tickerRunnable.view.hintRotateTask, 3500);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
