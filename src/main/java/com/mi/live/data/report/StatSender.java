/*
 * Sink for one serialized stat report. Its boolean return is the value that StatReporter emits.
 */
package com.mi.live.data.report;

public interface StatSender {
    boolean send(byte[] stat);
}
