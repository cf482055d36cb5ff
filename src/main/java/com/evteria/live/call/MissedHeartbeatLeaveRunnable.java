/*
 * Leaves the call with leaveCall(true) when a heartbeat reply reports 5001.
 */
package com.evteria.live.call;

final class MissedHeartbeatLeaveRunnable implements Runnable {

    @Override
    public void run() {
        CallManager.leaveCall(true);
    }
}
