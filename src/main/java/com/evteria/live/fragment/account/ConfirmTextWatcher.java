package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.main.R;

/**
 * Watches the repeated password field: the done button is enabled only while both password fields hold text, and greyed out
 * otherwise. Length and match are checked on the click.
 */
class ConfirmTextWatcher implements TextWatcher {
    private final NewPwdSettingFragment fragment;

    ConfirmTextWatcher(NewPwdSettingFragment fragment) {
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
        final NewPwdSettingFragment fragment = this.fragment;
        if (TextUtils.isEmpty(fragment.passwordInput.getText().toString()) || TextUtils.isEmpty(fragment.confirmPasswordInput.getText().toString())) {
            fragment.doneButton.setEnabled(false);
            fragment.doneButton.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.doneButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        } else {
            fragment.doneButton.setEnabled(true);
            fragment.doneButton.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.doneButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_70));
        }
    }
}
