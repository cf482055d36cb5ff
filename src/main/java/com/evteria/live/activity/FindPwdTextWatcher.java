/*
 * Enables or disables the find-password next-step button as the input changes, switching its
 * background and text color to match.
 */
package com.evteria.live.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evteria.live.main.R;

class FindPwdTextWatcher implements TextWatcher {
    FindPwdTextWatcher(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or empty text disables the button with the disabled background and translucent
        // black text, then returns early.
        if (s == null || s.length() <= 0) {
            this.activity.nextStepView.setEnabled(false);
            this.activity.nextStepView.setBackgroundResource(R.drawable.login_but_button_disable);
            this.activity.nextStepView.setTextColor(this.activity.getResources().getColor(R.color.color_black_trans_20));
            return;
        }
        // Any non-empty text, even a single space, enables the button with the normal background
        // and white text.
        this.activity.nextStepView.setEnabled(true);
        this.activity.nextStepView.setBackgroundResource(R.drawable.regist_btn_bg);
        this.activity.nextStepView.setTextColor(this.activity.getResources().getColor(R.color.color_white));
    }

    final FindAccountPwdActivity activity;
}
