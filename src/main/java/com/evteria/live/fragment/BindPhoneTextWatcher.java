/*
 * Keeps the bind-by-phone buttons in step with the input after each text change. The register
 * button is enabled only when both the phone and captcha fields hold text. The captcha button is
 * enabled only when the changed text is non-empty and no countdown is running. Each button's
 * enabled state, background and text colour are switched together.
 */
package com.evteria.live.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.main.R;

/**
 * Text watcher for the input of phone number and captcha
 */
class BindPhoneTextWatcher implements TextWatcher {
    final BindByPhoneFragment fragment;
    BindPhoneTextWatcher(BindByPhoneFragment fragment) {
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
        // Both fields are read fresh on every change, so the result is the same whichever field
        // fired. For example, phone "138" with an empty captcha gives a disabled register button.
        String phone = fragment.phoneNumET.getText().toString();
        String captcha = fragment.captchaET.getText().toString();
        // If both phone number and captcha are non-empty, enable the register button
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(captcha)) {
            fragment.registerTv.setEnabled(false);
            fragment.registerTv.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.registerTv.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        } else {
            fragment.registerTv.setEnabled(true);
            fragment.registerTv.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.registerTv.setTextColor(fragment.getResources().getColor(R.color.white));
        }

        // This test uses the changed Editable s, not phone, so which field can enable sending
        // depends on where this watcher is registered. A non-zero captcha_countdown keeps the
        // button disabled even with text present.
        if (s.length() > 0 && fragment.captcha_countdown == 0) {
            fragment.captchaTv.setBackgroundResource(R.drawable.send_captcha_btn);
            fragment.captchaTv.setEnabled(true);
            fragment.captchaTv.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            fragment.captchaTv.setEnabled(false);
            fragment.captchaTv.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
            fragment.captchaTv.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
    }
}
