/*
 * Runs one step of the search box's rotating hint: a one-second linear animation from 0 to 1
 * drives TickerUpdateListener, which slides the two texts, and TickerAnimatorListener, which swaps
 * them and reposts the task.
 */
package com.evteria.live.homechannel.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Set;

/**
 * 搜索框轮转提示语
 */
class TickerRunnable implements Runnable {
    final LiveShowChannelWebView view;
    final Set textSet;
    final String[] texts;

    TickerRunnable(LiveShowChannelWebView liveShowChannelWebView, String[] texts, Set textSet) {
        this.view = liveShowChannelWebView;
        this.texts = texts;
        this.textSet = textSet;
    }

    @Override
    public void run() {
        // A new animator is built on every run, so each step gets its own listeners.
        ValueAnimator valAnim = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        valAnim.setInterpolator(new LinearInterpolator());
        valAnim.addUpdateListener(new TickerUpdateListener(this));
        valAnim.setDuration(1000);
        valAnim.addListener(new TickerAnimatorListener(this));
        valAnim.start();
    }
}
