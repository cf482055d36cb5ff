/*
 * Implements InputAreaView.Callback by forwarding each call to the wrapped InputAreaView, reading
 * and writing that view's package-level fields directly. The keyboard callbacks do nothing while
 * the view is not visible. Otherwise a new keyboard height is stored on the view, saved to
 * settings and applied before the input is repositioned, and a hidden keyboard triggers hideInput
 * unless hiding is already under way.
 */
package com.evteria.live.editor.component.view;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.common.log.Logger;
import com.mi.live.data.settings.LiveSettings;

class InputAreaDelegate implements InputAreaView.Callback {
    final InputAreaView inputView;

    InputAreaDelegate(InputAreaView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onStateChanged(boolean show) {
        inputView.updateKeyboardState(show);
    }

    @Override
    public void setHint(String hint) {
        inputView.editText.setHint(hint);
    }

    @Override
    public EditText getEditText() {
        return inputView.editText;
    }

    @Override
    public boolean isKeyboardShown() {
        return inputView.keyboardShown;
    }

    /**
     * Unchecked cast: returns the wrapped view typed as whatever View subtype the caller expects.
     */
    @Nullable
    public <T extends View> T findView() {
        return (T) inputView;
    }

    @Override
    public boolean isShowingInput() {
        return inputView.isInputShowing();
    }

    @Override
    public void onKeyboardShowed(int keyboardHeight) {
        if (inputView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a changed height is logged, persisted and laid out again; an equal height goes
        // straight to repositioning. The flag passed to saveKeyboardHeightFor is the inverse of
        // isLandscape.
        if (inputView.keyboardHeight != keyboardHeight) {
            inputView.keyboardHeight = keyboardHeight;
            Logger.logWarnTagged("InputAreaView", "onKeyboardShowed mKeyboardHeight=" + inputView.keyboardHeight);
            LiveSettings.saveKeyboardHeightFor(inputView.keyboardHeight, !inputView.isLandscape);
            inputView.adjustForKeyboard(inputView.keyboardHeight);
        }
        inputView.updateInputPosition();
    }

    @Override
    public void onKeyboardHidden() {
        if (inputView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!inputView.isHiding) {
            inputView.hideInput();
        }
    }

    @Override
    public boolean isKeyboardHeightSame() {
        return inputView.hasKeyboardHeight(inputView.keyboardHeight);
    }

    @Override
    public boolean isInputShowing() {
        return inputView.isInputShowing();
    }
}
