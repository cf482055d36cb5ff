/*
 * Sets the shared call state to INVITING_RING; posted after a ring push matches the current room.
 */
package com.evteria.live.call;

import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;

final class InvitingRingRunnable implements Runnable {

    @Override
    public void run() {
        CallStateManager.getInstance().setCallState(CallState.INVITING_RING);
    }
}
