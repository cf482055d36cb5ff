/*
 * Hides the soft keyboard after the input area's animation finishes, but only if the area is no
 * longer in input mode.
 */
package com.evteria.live.video.view;

import android.view.animation.Animation;

import com.evteria.live.common.keyboard.KeyboardUtils;

class InputAreaAnimationListener implements Animation.AnimationListener {
    final BaseInputArea inputArea;

    InputAreaAnimationListener(BaseInputArea inputArea) {
        this.inputArea = inputArea;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both flags must be false: while input mode is on or the smiley picker is shown, the
        // keyboard is left as it is.
        if (!this.inputArea.isInputMode) {
            if (!this.inputArea.isSmileyPickerShown) {
                KeyboardUtils.hideKeyboard(this.inputArea.getContext(), this.inputArea);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
