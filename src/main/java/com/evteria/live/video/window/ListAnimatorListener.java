/*
 * Frames the list's show and hide animation according to the shared isShowList flag. Before the
 * list is shown, it is made transparent and visible, the window is moved up if the list would not
 * fit, and the chat view leaves chat-room mode. After the list is hidden, chat-room mode is turned
 * back on, the list is set to GONE and the float view is told through onListHidden.
 */
package com.evteria.live.video.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.log.Logger;

class ListAnimatorListener extends AnimatorListenerAdapter {
    final GameFloatView.AnimationState state;

    ListAnimatorListener(GameFloatView.AnimationState animationState) {
        this.state = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "listAnimator onAnimationStart isShowList=" + this.state.isShowList);
        if (this.state.isShowList) {
            this.state.gameFloatView.listLayout.setAlpha(0.0f);
            this.state.gameFloatView.listLayout.setVisibility(0);
            // keep the window high enough for the list to fit above the bottom bound
            int max = Math.max(this.state.gameFloatView.boundRect.top, this.state.gameFloatView.boundRect.bottom - this.state.gameFloatView.listHeight);
            // The window moves only if it sits too low. With bounds 100..1000 and listHeight 400,
            // max is 600, so y 700 becomes 600 and y 300 stays. If the list is taller than the
            // bounds, max falls back to the top.
            if (this.state.gameFloatView.layoutParams.y > max) {
                this.state.gameFloatView.layoutParams.y = max;
                // The new y is applied to the window first and then reported to the position
                // listener, so both hold the same value.
                this.state.gameFloatView.windowManager.updateViewLayout(this.state.gameFloatView, this.state.gameFloatView.layoutParams);
                this.state.gameFloatView.positionListener.onPositionChanged(max);
            }
            this.state.gameFloatView.chatView.setChatRoomMode(false);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Logger.logVerboseTagged("GameFloatView", "listAnimator onAnimationEnd isShowList=" + this.state.isShowList);
        if (!this.state.isShowList) {
            this.state.gameFloatView.chatView.setChatRoomMode(true);
            this.state.gameFloatView.listLayout.setVisibility(8);
            this.state.gameFloatView.onListHidden();
        }
    }
}
