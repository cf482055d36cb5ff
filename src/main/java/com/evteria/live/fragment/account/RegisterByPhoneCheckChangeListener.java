/*
 * Updates the register button when the license checkbox toggles. The button is enabled and styled
 * as active only if all four text fields hold text and the box is checked.
 */
package com.evteria.live.fragment.account;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.evteria.live.main.R;

class RegisterByPhoneCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneCheckChangeListener(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same rule that RegisterByPhoneTextWatcher applies on text edits, so the two must change
        // together. Example: all fields filled but the box unchecked leaves the button disabled
        // and greyed.
        if (!TextUtils.isEmpty(fragment.mPhoneInput.getText().toString()) && !TextUtils.isEmpty(fragment.mCaptchaInput.getText().toString()) && !TextUtils.isEmpty(fragment.mPasswordInput.getText().toString()) && !TextUtils.isEmpty(fragment.mRePasswordInput.getText().toString()) && isChecked) {
            fragment.mRegisterButton.setEnabled(true);
            // The enabled state, background and text colour are set together, so the look matches
            // whether the button can be pressed.
            fragment.mRegisterButton.setBackgroundResource(R.drawable.regist_btn_bg);
            fragment.mRegisterButton.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            fragment.mRegisterButton.setEnabled(false);
            fragment.mRegisterButton.setBackgroundResource(R.drawable.login_but_button_disable);
            fragment.mRegisterButton.setTextColor(fragment.getResources().getColor(R.color.color_black_trans_20));
        }
    }
}
