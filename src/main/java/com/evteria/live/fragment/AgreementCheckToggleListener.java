/*
 * Flips the login fragment's agreement flag on each click and mirrors the new value into the
 * selection view's selected state.
 */
package com.evteria.live.fragment;

import android.view.View;

class AgreementCheckToggleListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    AgreementCheckToggleListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.isAgreed = !fragment.isAgreed;
        fragment.loginSelectView.setSelected(fragment.isAgreed);
    }
}
