/*
 * Drives a pulse on one image view of the refresh header from the animator's fraction, setting
 * equal X and Y scale and invalidating the header on each frame.
 */
package com.evteria.live.michannel.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * update header的缩放监听器
 */
class HeaderScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MyRefreshHeader header;
    final ImageView view;

    HeaderScaleUpdateListener(MyRefreshHeader header, ImageView view) {
        this.header = header;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float s;
        float v = animation.getAnimatedFraction();
        // Past 0.8 nothing is set, so the scale stays at the last value applied, which reaches 1.0
        // at 0.8.
        if (v > 0.8f) {
            return;
        }
        // The four pieces join without jumps: fraction 0 gives 1.0, 0.1 gives 0.9, 0.4 gives 1.2,
        // 0.7 gives 0.9 and 0.8 gives 1.0.
        if (v <= 0.1f) {
            s = 1 - v;
        } else if (v <= 0.4f) {
            s = 0.8f + v;
        } else if (v <= 0.7f) {
            s = -v + 1.6f;
        } else {
            s = 0.2f + v;
        }

        this.view.setScaleX(s);
        this.view.setScaleY(s);
        this.header.invalidate();
    }
}
