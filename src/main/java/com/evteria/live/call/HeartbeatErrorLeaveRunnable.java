/*
 * Leaves the call with leaveCall(true) after a non-5001 heartbeat error.
 */
package com.evteria.live.call;

final class HeartbeatErrorLeaveRunnable implements Runnable {

    @Override
    public void run() {
        CallManager.leaveCall(true);
    }
}
