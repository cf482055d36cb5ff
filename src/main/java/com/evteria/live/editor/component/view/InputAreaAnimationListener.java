/*
 * Animation callback for InputAreaView. When an animation ends, it hides the soft keyboard only if
 * the view still records the keyboard as shown and is not already hiding; start and repeat events
 * are ignored.
 */
package com.evteria.live.editor.component.view;

import android.view.animation.Animation;

import com.evteria.live.common.keyboard.KeyboardUtils;

class InputAreaAnimationListener implements Animation.AnimationListener {
    final InputAreaView inputView;

    InputAreaAnimationListener(InputAreaView inputView) {
        this.inputView = inputView;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        if (this.inputView.keyboardShown && !this.inputView.isHiding) {
            KeyboardUtils.hideKeyboard(this.inputView.getContext(), this.inputView);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
