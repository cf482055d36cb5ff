/*
 * Sets the call state to LEAVING_POSITIVE, then IDLE; posted when a cancel push matches the
 * current room.
 */
package com.evteria.live.call;

import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;

final class LeavingIdleRunnable implements Runnable {

    @Override
    public void run() {
        CallStateManager.getInstance().setCallState(CallState.LEAVING_POSITIVE);
        CallStateManager.getInstance().setCallState(CallState.IDLE);
    }
}
