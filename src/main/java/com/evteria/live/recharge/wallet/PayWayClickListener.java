/*
 * Routes taps on any of the three channel views to onPayWaySelected, passing the tapped view.
 */
package com.evteria.live.recharge.wallet;

import android.view.View;

class PayWayClickListener implements View.OnClickListener {

    final AnyAmountRechargeDialog owner;

    PayWayClickListener(AnyAmountRechargeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onPayWaySelected(v);
    }
}
