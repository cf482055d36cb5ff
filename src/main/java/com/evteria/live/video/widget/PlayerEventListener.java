package com.evteria.live.video.widget;

import android.os.Message;

/**
 * 播放器事件回调
 */
public interface PlayerEventListener {
    void onPrepared();

    void onPlayerState(int state);

    void onPlayerProgress(int progress);

    void onError();

    void onStart();

    void onPause();

    void onStop();

    void onPlayerMessage(Message msg);
}
