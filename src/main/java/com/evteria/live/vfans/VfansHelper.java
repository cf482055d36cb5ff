/*
 * Static helper that returns 0 for any callback, including null.
 */
package com.evteria.live.vfans;

public abstract class VfansHelper {

    public static int getDefaultVfansValue(VfansCallback vfansCallback) {
        return 0;
    }
}
