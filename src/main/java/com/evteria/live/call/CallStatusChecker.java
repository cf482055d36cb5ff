package com.evteria.live.call;

/**
 * Reports whether this part leaves the line free for a call (LineDataUtil.isLineIdle: true = free).
 */
public interface CallStatusChecker {
    boolean isCallActive();
}
