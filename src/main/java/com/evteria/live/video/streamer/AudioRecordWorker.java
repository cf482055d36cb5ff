/*
 * Handler thread named for audio recording, built on CustomHandlerThread with -19 as its second
 * argument.
 */
package com.evteria.live.video.streamer;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

public class AudioRecordWorker extends CustomHandlerThread {
    public AudioRecordWorker() {
        super("AudioRecordWorker", -19);
    }

    protected void processMessage(Message msg) {
    }
}
