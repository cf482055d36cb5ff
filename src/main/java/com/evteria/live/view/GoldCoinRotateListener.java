package com.evteria.live.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.evteria.live.main.R;

/**
 * Turns the coin button to the animated angle (in degrees) on each frame of the shake.
 */
class GoldCoinRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final GoldCoinGuideBottomView guideView;

    GoldCoinRotateListener(GoldCoinGuideBottomView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View coinView = guideView.findViewById(R.id.open_coin_paceket_btn);
        if (coinView != null) {
            coinView.setRotation((Float) animation.getAnimatedValue());
        }
    }
}
