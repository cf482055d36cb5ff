/*
 * Forwards every click, along with the view, to the login float fragment's own onClick.
 */
package com.evteria.live.fragment;

import android.view.View;

class LoginFloatQuinaryClickListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    LoginFloatQuinaryClickListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
