/*
 * When run, logs the call and asks the view's presenter to load the status, passing the view
 * itself as the target.
 */
package com.evteria.live.goldcoin.view;

import com.common.log.Logger;

class RedPacketStatusRunnable implements Runnable {

    final ApprenticeRedEnvelopeView view;

    RedPacketStatusRunnable(ApprenticeRedEnvelopeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("ApprenticeRedEnvelopeView", "getRedPacketStatus()");
        view.presenter.loadMaaStatus(view);
    }
}
