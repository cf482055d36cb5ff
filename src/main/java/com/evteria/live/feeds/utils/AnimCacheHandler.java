/*
 * Main-looper Handler that sends cancel messages (what 112) from its owning
 * ReleaseFeedsAnimCacheManager back to that manager; any other message code is ignored.
 */
package com.evteria.live.feeds.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AnimCacheHandler extends Handler {
    final ReleaseFeedsAnimCacheManager owner;

    AnimCacheHandler(ReleaseFeedsAnimCacheManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // cancel animation message
            case 112:
                owner.handleCancelAnimMessage(msg);
                break;
        }
    }
}
