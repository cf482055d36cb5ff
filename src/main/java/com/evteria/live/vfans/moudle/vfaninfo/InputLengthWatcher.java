/*
 * Keeps the fragment's inputLength and remaining-count label in step with the edit text after
 * every change, and asks the fragment to trim text longer than 60 characters.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.text.Editable;
import android.text.TextWatcher;

class InputLengthWatcher implements TextWatcher {

    final ApplyJoinVfansGroupFragment fragment;

    InputLengthWatcher(ApplyJoinVfansGroupFragment fragment) {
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
        if (s == null) {
            fragment.inputLength = 0;
        } else {
            fragment.inputLength = s.length();
        }
        if (fragment.inputLength > 60) {
            fragment.limitInput(s);
        }
        // With 45 characters the label shows 15, and with null text it shows 60.
        fragment.leftCountText.setText(String.valueOf(60 - fragment.inputLength));
    }
}
