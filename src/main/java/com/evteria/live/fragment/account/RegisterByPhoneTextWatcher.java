/*
 * Recomputes, after each edit to a watched field, whether the register and get-captcha buttons are
 * usable, and styles them to match. Register requires the phone, captcha, password and
 * repeat-password fields to be non-empty and the license box to be checked, mirroring
 * RegisterByPhoneCheckChangeListener.
 */
package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.main.R;

class RegisterByPhoneTextWatcher implements TextWatcher {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneTextWatcher(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All five conditions are read from the fragment's views, so the result does not depend on
        // which field fired this callback.
        if (!TextUtils.isEmpty(fragment.mPhoneInput.getText().toString()) && !TextUtils.isEmpty(fragment.mCaptchaInput.getText().toString()) && !TextUtils.isEmpty(fragment.mPasswordInput.getText().toString()) && !TextUtils.isEmpty(fragment.mRePasswordInput.getText().toString()) && fragment.mAgreeLicenseCheckBox.isChecked()) {
            fragment.mRegisterButton.setEnabled(true);
            fragment.mRegisterButton.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.mRegisterButton.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            fragment.mRegisterButton.setEnabled(false);
            fragment.mRegisterButton.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.mRegisterButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
        // Tests s, the text of the field that just changed, rather than mPhoneInput. The button is
        // enabled only while countdownSeconds is 0. Example: typing while countdownSeconds is 30
        // keeps it disabled and greyed.
        if (s.length() > 0 && fragment.countdownSeconds == 0) {
            fragment.mGetCaptchaButton.setBackgroundResource(R.drawable.send_captcha_btn);
            fragment.mGetCaptchaButton.setEnabled(true);
            fragment.mGetCaptchaButton.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            fragment.mGetCaptchaButton.setEnabled(false);
            fragment.mGetCaptchaButton.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
            fragment.mGetCaptchaButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
    }
}
