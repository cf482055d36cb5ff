package com.evteria.live.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.utils.ServiceLocator;

/**
 * Keeps the typed phone number in the form of the chosen country as the user types: a Chinese
 * number is grouped 3-4-4 with spaces, others keep only their digits.
 */
class PhoneTextWatcher implements TextWatcher {
    final LoginFloatNewFragment fragment;
    // Set while the text is rewritten, so the change made here is not formatted again.
    private boolean formatting = false;

    PhoneTextWatcher(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String formatted = ServiceLocator.getJsonUtils().formatPhoneNumber(fragment.countryCode, text);
        if (!formatted.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
