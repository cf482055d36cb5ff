/*
 * Starts a sign-in with no extra gift id and no award token.
 */
package com.evteria.live.goldcoin.view;

import android.view.View;

class SignButtonClickListener implements View.OnClickListener {
    final SignView signView;

    SignButtonClickListener(SignView view) {
        signView = view;
    }

    @Override
    public void onClick(View v) {
        signView.requestSignIn(null, null);
    }
}
