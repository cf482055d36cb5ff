/*
 * Cross-fades the title and the menu frame by frame: the title's alpha follows the fraction,
 * flipped when the title hides, and the menu takes the remainder.
 */
package com.evteria.live.video.window;

import android.animation.ValueAnimator;

import com.common.log.Logger;

class TitleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameFloatView.AnimationState state;

    TitleAnimatorUpdateListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - floatValue;
        if (!this.state.isShowTitle) {
            floatValue = f;
        }
        this.state.gameFloatView.menuLayout.setAlpha(1.0f - floatValue);
        for (int childCount = this.state.gameFloatView.menuLayout.getChildCount() - 1; childCount >= 0; childCount--) {
            // Each menu child moves left by the float view's right edge times the fraction: with
            // right 200 at 0.5 a child sits at -100, and at 0 it is back at 0.
            this.state.gameFloatView.menuLayout.getChildAt(childCount).setTranslationX(this.state.gameFloatView.getRight() * (-floatValue));
        }
        this.state.gameFloatView.titleView.setAlpha(floatValue);
        Logger.logWarnTagged("GameFloatView", "titleAnimator alpha=" + (1.0f - floatValue) + ", isShowTitle=" + this.state.isShowTitle);
    }
}
