package com.evteria.live.homechannel.view;

import android.animation.ValueAnimator;

import com.common.utils.ServiceLocator;

/**
 * Moves the two hint fields on each frame: as the fraction goes from 0 to 1, searchInput rises
 * from 0 to -30 dp and searchHintTextView rises from 30 dp to 0, so at 0.5 they sit at -15 and 15
 * dp.
 */
class TickerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TickerRunnable tickerRunnable;

    TickerUpdateListener(TickerRunnable tickerRunnable) {
        this.tickerRunnable = tickerRunnable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.tickerRunnable.view.searchInput.setTranslationY(-ServiceLocator.getDisplayInfo().dpToPx(((Float) animation.getAnimatedValue()).floatValue() * 30.0f));
        this.tickerRunnable.view.searchHintTextView.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30.0f - (((Float) animation.getAnimatedValue()).floatValue() * 30.0f)));
    }
}
