/*
 * Sets the shared call state to INVITING; posted after a successful invite response.
 */
package com.evteria.live.call;

import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;

final class InvitingStateRunnable implements Runnable {

    @Override
    public void run() {
        CallStateManager.getInstance().setCallState(CallState.INVITING);
    }
}
