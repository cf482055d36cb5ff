/*
 * Forwards every click it receives to the owning ChangeAddressActivity's onClick, passing the
 * clicked view unchanged.
 */
package com.evteria.live.activity;

import android.view.View;

class ChangeAddressClickListener implements View.OnClickListener {
    final ChangeAddressActivity activity;

    ChangeAddressClickListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
