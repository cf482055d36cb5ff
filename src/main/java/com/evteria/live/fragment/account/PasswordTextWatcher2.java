/*
 * Enables the next-step button only while the password length is in range, checking on each text
 * change.
 */
package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher2 implements TextWatcher {
    private final RegisterInputPasswordFragment fragment;

    PasswordTextWatcher2(RegisterInputPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and a null field counts as length 0. For example,
        // 7 characters disables the button, 8 or 16 enables it, and 17 disables it.
        int length = this.fragment.passwordInput != null
                ? this.fragment.passwordInput.getText().toString().length()
                : 0;
        // The next step is only allowed for passwords of 8 to 16 characters
        boolean enable = length >= 8 && length <= 16;

        this.fragment.nextStepButton.setEnabled(enable);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
