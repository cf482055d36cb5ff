package com.evteria.live.resource;

import com.common.log.Logger;
import com.evteria.live.gift.play.GiftManager;

/**
 * Pulls the list of the app's downloadable resources from the server: the gift list, whose
 * animation resources GiftManager downloads when they are missing on the device.
 */
public class ResListManager {
    private static final String TAG = "ResListManager";

    private static boolean pulled;

    /**
     * Pulls once per process unless forced; the pull itself runs off the calling thread.
     */
    public static void pullResListFromServer(boolean force) {
        if (pulled && !force) {
            return;
        }
        pulled = true;
        Logger.logVerboseTagged(TAG, "pullResListFromServer force:" + force);
        GiftManager.syncGiftList();
    }
}
