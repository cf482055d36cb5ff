/*
 * A named CustomHandlerThread that LiveShowLoader uses as its background queue. processMessage
 * ignores messages; work arrives as posted runnables.
 */
package com.evteria.live.homechannel.loader;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

final class LiveShowHandlerThread extends CustomHandlerThread {
    LiveShowHandlerThread(String name) {
        super(name);
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
