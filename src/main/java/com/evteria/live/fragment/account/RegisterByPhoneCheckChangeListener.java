package com.evteria.live.fragment.account;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.evteria.live.main.R;

/**
 * Same register-button rule as the text watcher, using the new isChecked value since the box state
 * has just changed.
 */
class RegisterByPhoneCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneCheckChangeListener(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!TextUtils.isEmpty(fragment.phoneInput.getText().toString()) && !TextUtils.isEmpty(fragment.captchaInput.getText().toString()) && !TextUtils.isEmpty(fragment.passwordInput.getText().toString()) && !TextUtils.isEmpty(fragment.rePasswordInput.getText().toString()) && isChecked) {
            fragment.registerButton.setEnabled(true);
            fragment.registerButton.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.registerButton.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            fragment.registerButton.setEnabled(false);
            fragment.registerButton.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.registerButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
    }
}
