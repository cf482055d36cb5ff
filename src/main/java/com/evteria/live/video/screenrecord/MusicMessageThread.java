/*
 * Handler thread tied to a ScreenRecordManager under the given name; processMessage is empty, so
 * posted messages have no effect.
 */
package com.evteria.live.video.screenrecord;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class MusicMessageThread extends CustomHandlerThread {
    final ScreenRecordManager recordManager;

    MusicMessageThread(ScreenRecordManager recordManager, String name) {
        super(name);
        this.recordManager = recordManager;
    }

    @Override
    protected void processMessage(Message msg) {
    }
}
