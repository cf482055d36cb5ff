/*
 * Leaves the call with leaveCall(false) after an accept reply reports an error.
 */
package com.evteria.live.call;

final class LeaveCallRunnable implements Runnable {

    @Override
    public void run() {
        CallManager.leaveCall(false);
    }
}
