/*
 * Enables the bind-phone next-step button only while the phone field holds text and the agreement
 * box is checked.
 */
package com.evteria.live.fragment.account;

import android.text.TextUtils;
import android.widget.CompoundButton;

class AgreementCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterBindPhoneFragment fragment;

    AgreementCheckChangeListener(RegisterBindPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The phone text is read on every toggle, so unchecking disables the button whatever the
        // field holds.
        fragment.nextStepButton.setEnabled(!TextUtils.isEmpty(fragment.phoneInput.getText().toString()) && isChecked);
    }
}
