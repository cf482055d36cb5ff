/*
 * Runs each frame of the bottom button's slide-and-fade by turning the animated value into the
 * button's bottom margin and alpha.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

class BottomButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SubChannelSmallVideoView smallVideoView;
    final RelativeLayout.LayoutParams layoutParams;

    BottomButtonUpdateListener(SubChannelSmallVideoView smallVideoView, RelativeLayout.LayoutParams layoutParams) {
        this.smallVideoView = smallVideoView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        // The margin runs linearly from -132 at value 0 to bottomOffset at value 1. For example,
        // with bottomOffset 30 and value 0.5 it is (int)(162 * 0.5) - 132 = -51, and alpha is 0.5.
        layoutParams.bottomMargin = (int)((SubChannelSmallVideoView.bottomOffset + 132) * value) - 132;
        smallVideoView.bottomButton.setLayoutParams(layoutParams);
        smallVideoView.bottomButton.setAlpha(value);
    }
}
