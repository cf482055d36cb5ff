package com.evteria.live.video.widget;

import android.os.Message;

/**
 * Player callback in the form the list holders implement (buffering, load, info and error codes,
 * orientation requests). It is a PlayerEventListener, so it is set on a PlayerPresenter directly:
 * the presenter's buffering progress, info messages and errors are passed on to these methods.
 */
public interface IPlayerCallBack extends PlayerEventListener {
    void onBufferingUpdate(int percent);

    void onLoad();

    void onInfo(Message msg);

    void onInfo(int info);

    void onError(int errCode);

    void requestOrientation(int playMode);

    @Override
    default void onPlayerState(int state) {
        onError(state);
    }

    @Override
    default void onPlayerProgress(int progress) {
        onBufferingUpdate(progress);
    }

    @Override
    default void onError() {
        onError(0);
    }

    @Override
    default void onPlayerMessage(Message msg) {
        onInfo(msg);
        onInfo(msg.what);
    }
}
