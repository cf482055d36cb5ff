package com.evteria.live.call;

/**
 * Times of the call signalling steps, in milliseconds since the epoch: kept so a call's steps can
 * be traced afterwards.
 */
final class CallTimeRecorder {
    /** When the response to this side's accept signal arrived. */
    static long acceptResponseTime;

    private CallTimeRecorder() {
    }
}
