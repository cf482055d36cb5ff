package com.evteria.live.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the remaining-characters hint of the address input up to date: 200 minus the length of
 * the text after each edit.
 */
class ChangeAddressTextWatcher implements TextWatcher {
    final ChangeAddressActivity activity;

    ChangeAddressTextWatcher(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.remainingCount = 200 - s.length();
        activity.leftCharacterHint.setText(String.valueOf(activity.remainingCount));
    }
}
