/*
 * Keeps the verification-code screen's next-step control enabled exactly while the code field is
 * non-empty, recomputed on every text change.
 */
package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class InputCodeTextWatcher implements TextWatcher {
    final InputVerificationCodeFragment fragment;

    InputCodeTextWatcher(InputVerificationCodeFragment f) {
        fragment = f;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the full current text of codeEdit rather than the changed span s.
        fragment.nextStepTv.setEnabled(!TextUtils.isEmpty(fragment.codeEdit.getText().toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
