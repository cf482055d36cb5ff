/*
 * Click handler for the dialog shown when the update agent reports a diff update; it hands the
 * upgrade to the agent through arrange() and never reads the stored listener.
 */
package com.evteria.live.main.update;

import android.view.View;

import com.xiaomi.market.sdk.XiaomiUpdateAgent;

class ArrangeClickListener implements View.OnClickListener {
    final UpdateResponseListener listener;

    ArrangeClickListener(UpdateResponseListener updateResponseListener) {
        this.listener = updateResponseListener;
    }

    @Override
    public void onClick(View v) {
        XiaomiUpdateAgent.arrange();
    }
}
