/*
 * A Runnable that, when run, sets the shared CallStateManager call state to IDLE.
 */
package com.evteria.live.call;

import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;

final class IdleStateTask implements Runnable {
    @Override
    public void run() {
        CallStateManager.getInstance().setCallState(CallState.IDLE);
    }
}
