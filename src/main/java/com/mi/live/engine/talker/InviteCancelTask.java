/*
 * Runnable posted by CallStateManager.cancelInvite that turns the current state into a cancel
 * state: INVITING or INVITING_RING becomes INVITING_DENY, RINGING becomes RINGING_CANCEL, and any
 * other state is left alone.
 */
package com.mi.live.engine.talker;

class InviteCancelTask
        implements Runnable {

    final CallStateManager manager;

    InviteCancelTask(CallStateManager callstatemanager) {
        manager = callstatemanager;
    }

    @Override
    public void run() {
        if (manager.state == CallState.INVITING || manager.state == CallState.INVITING_RING) {
            manager.setCallState(CallState.INVITING_DENY);
            return;
        }
        if (manager.state == CallState.RINGING) {
            manager.setCallState(CallState.RINGING_CANCEL);
        }
    }
}
