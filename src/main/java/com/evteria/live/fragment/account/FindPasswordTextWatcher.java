/*
 * Re-evaluates two buttons of the find-password form after every text edit. The next-step button
 * depends on all four inputs (phone, captcha, password and repeat password). The get-captcha
 * button depends on the text just edited and on the fragment's countdown.
 */
package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.main.R;

class FindPasswordTextWatcher implements TextWatcher{
    private final FindPasswordFragement fragment;

    FindPasswordTextWatcher(FindPasswordFragement fragment){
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
        final FindPasswordFragement fragment = this.fragment;
        // A single empty field is enough to disable the button. For example, phone, captcha and
        // password filled with repeat empty gives the disabled background and the dimmer text
        // color.
        if ((TextUtils.isEmpty(fragment.phoneInput.getText().toString())) || (TextUtils.isEmpty(fragment.captchaInput.getText().toString())) || (TextUtils.isEmpty(fragment.passwordInput.getText().toString())) || (TextUtils.isEmpty(fragment.rePasswordInput.getText().toString()))) {
            fragment.nextStepTv.setEnabled(false);
            fragment.nextStepTv.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.nextStepTv.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        } else {
            fragment.nextStepTv.setEnabled(true);
            fragment.nextStepTv.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.nextStepTv.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_70));
        }
        // s is the text of whichever field fired this callback, not always the phone field. The
        // button is enabled only while that text is non-empty and countdownSeconds is 0, so a
        // running countdown keeps it disabled whatever is typed.
        if ((s.length() > 0) && (fragment.countdownSeconds == 0)) {
            fragment.getCaptchaBtn.setBackgroundResource(R.drawable.send_captcha_btn);
            fragment.getCaptchaBtn.setEnabled(true);
            fragment.getCaptchaBtn.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_70));
        } else {
            fragment.getCaptchaBtn.setEnabled(false);
            fragment.getCaptchaBtn.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
            fragment.getCaptchaBtn.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
    }
}
