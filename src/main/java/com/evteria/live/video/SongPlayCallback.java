/*
 * Relays one song's stream-engine events to the activity's mainHandler2 as messages, with a
 * distinct what code per event. Progress messages carry the position in milliseconds as a boxed
 * Long in obj. At exactly 5000 ms of progress, a TripleEvent with the song name is also posted.
 */
package com.evteria.live.video;

import android.os.Message;

import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class SongPlayCallback implements StreamEngineListener {
    final MusicPanelListener parent;

    SongPlayCallback(MusicPanelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onStart() {
        parent.activity.mainHandler2.sendEmptyMessage(301);
    }

    @Override
    public void onProgress(long millis) {
        Message message = Message.obtain();
        message.what = 302;
        message.obj = millis;
        parent.activity.mainHandler2.sendMessage(message);

        // This is an exact match: progress reports of 4990 and then 5010 post nothing.
        if (millis == 5000L) {
            EventBus.getDefault().post(new EventClass.TripleEvent(2, parent.song.getSongName(), 0));
        }
    }

    @Override
    public void onStop() {
        parent.activity.mainHandler2.sendEmptyMessage(303);
    }

    @Override
    public void onError() {
        parent.activity.mainHandler2.sendEmptyMessage(304);
    }

    @Override
    public void onFinish() {
        parent.activity.mainHandler2.sendEmptyMessage(305);
    }
}
