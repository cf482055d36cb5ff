package com.evteria.live.call;

/**
 * Reports whether a call is in progress.
 */
public interface CallStatusChecker {
    boolean isCallActive();
}
