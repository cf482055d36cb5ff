/*
 * Submits the phone number and verification code from the fragment's inputs, but only when the
 * phone number passes validation.
 */
package com.evteria.live.sign;

import android.view.View;

import com.evteria.live.view.VeriCodeView;

/**
 * 提交個人信息的單擊
 */
class SubmitClickListener implements View.OnClickListener {
    final SignFragment fragment;

    SubmitClickListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String mobile = String.valueOf(fragment.phoneInput.getText());
        String vericode = String.valueOf(fragment.codeInput.getText());
        // String.valueOf never returns null, so only the phone check can stop the submit.
        if (VeriCodeView.isValidPhone(mobile) && vericode != null) {
            // The country code is joined directly in front of the validated number, with no
            // separator.
            mobile = fragment.countryCode + mobile;
            fragment.submitResist(mobile, vericode);
        }
    }
}
