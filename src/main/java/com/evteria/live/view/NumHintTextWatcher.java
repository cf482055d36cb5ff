/*
 * Rewrites the counter of an EditTextWithNumHint after every edit as length over the view's
 * maxLength, so 12 characters with a limit of 30 show 12/30.
 */
package com.evteria.live.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the counter of an EditTextWithNumHint at "length/limit" while the text changes.
 */
class NumHintTextWatcher implements TextWatcher {
    final EditTextWithNumHint hintView;

    NumHintTextWatcher(EditTextWithNumHint hintView) {
        this.hintView = hintView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // maxLength is read on each edit, so a changed limit shows at the next one.
        hintView.numText.setText(String.valueOf(s.length()) + '/' + String.valueOf(hintView.maxLength));
    }
}
