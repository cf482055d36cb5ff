package com.evteria.live.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Shows how many of 30 characters remain and enables submit only while there is text.
 */
class IdentificationTextWatcher implements TextWatcher {
    final MiLiveIdentificationFragment fragment;

    IdentificationTextWatcher(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            String str = editable.toString();
            int n = 30;
            // Counts never go below zero: 12 chars leave 18, and 35 chars show 0.
            if (str.length() > 30) {
                n = 0;
            } else {
                n = 0 + (30 - str.length());
            }
            fragment.countText.setText(String.valueOf(n));
        }

        // Reads the edit field itself, so submit is updated even when editable is null.
        if (TextUtils.isEmpty(fragment.contentEdit.getText())) {

            fragment.submitButton.setEnabled(false);
        } else {
            fragment.submitButton.setEnabled(true);
        }
    }
}
