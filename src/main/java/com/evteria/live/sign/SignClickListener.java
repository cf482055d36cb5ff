/*
 * Handles the sign button click by calling submitResist with no phone and no verification code.
 */
package com.evteria.live.sign;

import android.view.View;

class SignClickListener implements View.OnClickListener {

    final SignFragment fragment;

    SignClickListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.submitResist(null, null);
    }
}
