/*
 * Second click listener that behaves exactly like ChangeAddressClickListener, forwarding each
 * clicked view to the activity's onClick.
 */
package com.evteria.live.activity;

import android.view.View;

class ChangeAddressSecondClickListener implements View.OnClickListener {
    final ChangeAddressActivity activity;

    ChangeAddressSecondClickListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
