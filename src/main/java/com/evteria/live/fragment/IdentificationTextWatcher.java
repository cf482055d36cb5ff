/*
 * Keeps the identification form's remaining-character counter and submit button in step with the
 * text after every edit.
 */
package com.evteria.live.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class IdentificationTextWatcher implements TextWatcher {
    final MiLiveIdentificationFragment fragment;

    IdentificationTextWatcher(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            String text = editable.toString();
            int remaining = 30;
            // Remaining is 30 minus the length, floored at zero: 12 characters show 18, and 35
            // characters show 0 instead of a negative number.
            if (text.length() > 30) {
                remaining = 0;
            } else {
                remaining = 0 + (30 - text.length());
            }
            fragment.countText.setText(String.valueOf(remaining));
        }

        // Enablement reads contentEdit directly rather than the edited text, so it still runs when
        // editable is null; empty text disables the button.
        if (TextUtils.isEmpty(fragment.contentEdit.getText())) {

            fragment.submitButton.setEnabled(false);
        } else {
            fragment.submitButton.setEnabled(true);
        }
    }
}
