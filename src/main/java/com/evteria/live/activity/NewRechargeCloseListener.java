/*
 * Closes the recharge activity by calling finish on each click of the bound view.
 */
package com.evteria.live.activity;

import android.view.View;

class NewRechargeCloseListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    NewRechargeCloseListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
