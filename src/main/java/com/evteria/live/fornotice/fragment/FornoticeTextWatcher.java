/*
 * Keeps the notice text input on one line and updates its counter and submit button. Newlines
 * become spaces, the counter shows the length over 28 (5 characters show 5/28), and submit is
 * enabled only for non-empty text.
 */
package com.evteria.live.fornotice.fragment;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

class FornoticeTextWatcher implements TextWatcher {
    final CreateFornoticeFragment fragment;

    int selectionStart;

    FornoticeTextWatcher(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The cursor is saved before the edit so it can be restored after the newline replacement,
        // because setText moves it.
        selectionStart = fragment.inputView.getSelectionStart();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String text = fragment.inputView.getText().toString();
        // setText re-enters afterTextChanged with text that has no newlines; the outer call then
        // goes on with the old text, whose length is the same because each newline becomes one
        // space.
        if (text.contains("\n")) {
            fragment.inputView.setText(text.replace("\n", " "));
            Selection.setSelection(fragment.inputView.getText(), selectionStart);
        }
        if (TextUtils.isEmpty(text)) {
            fragment.countView.setText("0/28");
            fragment.submitView.setEnabled(false);
        } else {
            int length = text.length();
            fragment.countView.setText(length + "/28");
            fragment.submitView.setEnabled(true);
        }
    }
}
