/*
 * Swaps the title and the menu around the title animation, according to the shared isShowTitle
 * flag. At the start, the view about to appear is made transparent and visible, and showing the
 * title also makes the whole float view visible. At the end, the view that faded out is dropped:
 * the menu goes to GONE, and the title goes to INVISIBLE (4) so it keeps its space.
 */
package com.evteria.live.video.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;

class TitleAnimatorListener extends AnimatorListenerAdapter {
    final GameFloatView.AnimationState state;

    TitleAnimatorListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "titleAnimator onAnimationStart isShowTitle=" + this.state.isShowTitle);
        if (this.state.isShowTitle) {
            this.state.gameFloatView.titleView.setAlpha(0.0f);
            this.state.gameFloatView.titleView.setVisibility(0);
            this.state.gameFloatView.setVisibility(0);
            // This return keeps the menu setup below for the case where the title is being hidden.
            return;
        }
        this.state.gameFloatView.menuLayout.setAlpha(0.0f);
        this.state.gameFloatView.menuLayout.setVisibility(0);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "titleAnimator onAnimationEnd isShowTitle=" + this.state.isShowTitle);
        if (this.state.isShowTitle) {
            this.state.gameFloatView.menuLayout.setVisibility(8);
        } else {
            this.state.gameFloatView.titleView.setVisibility(4);
        }
    }
}
