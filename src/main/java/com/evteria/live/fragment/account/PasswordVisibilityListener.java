/*
 * Reacts to a toggle by changing the input type of the password field held by the fragment.
 */
package com.evteria.live.fragment.account;

import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener{
    private final RegisterInputPasswordFragment fragment;

    PasswordVisibilityListener(RegisterInputPasswordFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Switches the password input between visible and hidden text, keeping the cursor position.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The selection start is read before the input type changes and set back afterwards, so
        // the caret returns to the same index. For example, a caret at 5 stays at 5.
        int cursorIndex = this.fragment.passwordInput.getSelectionStart();
        if (isChecked) {
            this.fragment.passwordInput.setInputType(1 | 144);
        } else {
            this.fragment.passwordInput.setInputType(1 | 128);
        }

        this.fragment.passwordInput.setSelection(cursorIndex);
    }
}
