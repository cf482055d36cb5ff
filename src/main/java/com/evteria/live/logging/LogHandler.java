/*
 * Background handler thread for LogLevelManager. A message whose what equals 101 triggers
 * revertLogLevelIfExpired on the owner, and other messages are ignored.
 */
package com.evteria.live.logging;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class LogHandler extends CustomHandlerThread {
    final LogLevelManager owner;

    LogHandler(LogLevelManager owner, String s) {
        super(s);
        this.owner = owner;
    }

    @Override
    protected void processMessage(Message msg) {
        if (msg.what == 101) {
            owner.revertLogLevelIfExpired();
        }
    }
}
