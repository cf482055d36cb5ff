/*
 * Drives the expand and collapse frame by frame: the animated fraction sets the menu's alpha and
 * slides each menu child sideways, with the fraction mirrored when collapsing.
 */
package com.evteria.live.video.window;

import android.animation.ValueAnimator;
import android.view.View;

import com.common.log.Logger;

class ExpandAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameFloatView.AnimationState state;

    ExpandAnimatorUpdateListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - floatValue;
        // When collapsing, the value v becomes 1 - v, so 0.25 turns into 0.75 and the same
        // animator runs the effect in reverse.
        if (!this.state.isExpand) {
            floatValue = f;
        }
        this.state.gameFloatView.menuLayout.setAlpha(floatValue);
        for (int childCount = this.state.gameFloatView.menuLayout.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = this.state.gameFloatView.menuLayout.getChildAt(childCount);
            // The offset is the child's right edge times (value - 1): a child whose right is 120
            // sits at -120 at value 0 and at 0 at value 1.
            childAt.setTranslationX(childAt.getRight() * (floatValue - 1.0f));
        }
        Logger.logWarnTagged("GameFloatView", "expandAnimator alpha=" + floatValue + ", isExpand=" + this.state.isExpand);
    }
}
