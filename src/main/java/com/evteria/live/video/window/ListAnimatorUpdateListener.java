/*
 * Animates the list frame by frame. The fraction, flipped to 1 - value while the list hides, sets
 * the list's alpha and slides the comment and footer views vertically by the list's height.
 */
package com.evteria.live.video.window;

import android.animation.ValueAnimator;

class ListAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameFloatView.AnimationState state;

    ListAnimatorUpdateListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - floatValue;
        if (!this.state.isShowList) {
            floatValue = f;
        }
        this.state.gameFloatView.listLayout.setAlpha(floatValue);
        // The offset is (value - 1) times the list height: with a height of 300, both views sit
        // 300 px up at 0 and come to rest at 1.
        this.state.gameFloatView.commentView.setTranslationY((floatValue - 1.0f) * this.state.gameFloatView.listLayout.getHeight());
        this.state.gameFloatView.footerView.setTranslationY(this.state.gameFloatView.listLayout.getHeight() * (floatValue - 1.0f));
    }
}
