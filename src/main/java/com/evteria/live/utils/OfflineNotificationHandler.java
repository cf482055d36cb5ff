/*
 * Turns the delayed messages queued by OfflineNotificationBar.refreshState into state changes.
 * what 1 shows the disconnected banner and what 2 the no-network banner.
 */
package com.evteria.live.utils;

import android.os.Handler;
import android.os.Message;

class OfflineNotificationHandler extends Handler {
    final OfflineNotificationBar mOwner;

    OfflineNotificationHandler(OfflineNotificationBar owner) {
        mOwner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                mOwner.setState(1);
                break;
            case 2:
                mOwner.setState(2);
                break;
        }
    }
}
