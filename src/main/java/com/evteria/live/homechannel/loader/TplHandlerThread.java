/*
 * A named CustomHandlerThread that TplDataLoader uses as its background queue. processMessage
 * ignores messages, so only posted runnables do work.
 */
package com.evteria.live.homechannel.loader;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

final class TplHandlerThread extends CustomHandlerThread {
    TplHandlerThread(String name) {
        super(name);
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
