/*
 * Reacts to edits in the sign-in fragment's phone and code fields. After each change it checks
 * both fields again and enables the fragment's button only when the phone passes VeriCodeView's
 * check and the code is not empty.
 */
package com.evteria.live.sign;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.view.VeriCodeView;

/**
 * 手机号与验证码输入监听：两者都有效时才可提交
 */
class InputWatcher implements TextWatcher {

    final SignFragment fragment;

    InputWatcher(SignFragment fragment) {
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
        // Nothing changes while any of the three views is still null.
        if (fragment.phoneInput == null || fragment.resistButton == null || fragment.codeInput == null) {
            return;
        }
        boolean buttonEnable = VeriCodeView.isValidPhone
                (String.valueOf(fragment.phoneInput.getText())) && !TextUtils.isEmpty(fragment.codeInput.getText());
        fragment.resistButton.setEnabled(buttonEnable);
    }
}
