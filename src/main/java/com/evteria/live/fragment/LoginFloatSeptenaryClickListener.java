/*
 * Relays every click on its view to the login float fragment's onClick, passing the view along.
 */
package com.evteria.live.fragment;

import android.view.View;

class LoginFloatSeptenaryClickListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    LoginFloatSeptenaryClickListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
