package com.evteria.live.message;

import com.common.log.Logger;

/**
 * The pass SixinMessageThread runs for its message 2. Nothing in the app queues that message
 * today, so the pass only records that it ran.
 */
final class AdBannerManager {
    private static final String TAG = "AdBannerManager";

    static void processAdRead() {
        Logger.logVerboseTagged(TAG, "processAdRead");
    }
}
