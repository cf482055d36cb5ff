package com.evteria.live.vfans.moudle.vfaninfo;

/**
 * Receives the yes/no outcome of a request, e.g. whether a join application went through.
 */
public interface BooleanCallback {
    void onFlagChanged(boolean flag);
}
