/*
 * Callback interface that hands one boolean outcome to its implementer through onResult.
 */
package com.mi.live.engine.talker;

public interface BooleanResultListener {
    void onResult(boolean result);
}
