/*
 * Shows and hides the float view around its expand or collapse animation, using the isExpand flag
 * of the shared AnimationState to pick a branch. When an expand starts, the menu is made fully
 * transparent before the view becomes visible (0 is View.VISIBLE), so the update listener can fade
 * it in from zero.
 */
package com.evteria.live.video.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;

class ExpandAnimatorListener extends AnimatorListenerAdapter {
    final GameFloatView.AnimationState state;

    ExpandAnimatorListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "expandAnimator onAnimationStart isExpand=" + this.state.isExpand + ", alignLeft=" + this.state.gameFloatView.alignLeft);
        if (this.state.isExpand) {
            this.state.gameFloatView.menuLayout.setAlpha(0.0f);
            this.state.gameFloatView.setVisibility(0);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "expandAnimator onAnimationEnd isExpand=" + this.state.isExpand + ", alignLeft=" + this.state.gameFloatView.alignLeft);
        // Only a collapse hides the view at the end; 8 is View.GONE, so the collapsed view also
        // gives up its layout space.
        if (!this.state.isExpand) {
            this.state.gameFloatView.setVisibility(8);
        }
    }
}
