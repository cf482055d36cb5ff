/*
 * Singleton wrapper around one PlayerSession that records the url and start position last opened,
 * so callers can check whether a request matches what is already playing. The single instance is
 * created lazily by the holder class on the first getInstance call.
 */
package com.evteria.live.common.a;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * 音频播放的单例管理类, 通过PlayerSession打开和关闭音频
 */
public class MediaPlayerManager {

    public static final String TAG = "com.evteria.live.common.a.p";

    private PlayerSession session;

    /** 当前播放的media url */
    private String currentUrl;

    /**
     * Only stored by open and compared in isSameSource; nothing in this class seeks to it.
     */
    private long startPosition = 0;

    private MediaPlayerManager() {
        session = new PlayerSession(TAG);
    }

    /**
     * 播放audio audio url
     * @param context 上下文
     * @param audioUrl 要播放的audio url
     * @param observer 音频播放状态监听
     * @param postion 音频播放位置
     */
    public void open(Context context, String audioUrl, Observer observer, long postion) {
        // Wraps the single observer in a list so both overloads go through one path.
        final List<Observer> observers = new ArrayList<Observer>();
        observers.add(observer);

        open(context, audioUrl, observers, postion);
    }

    /**
     * 播放audio audio url
     * @param context 上下文
     * @param audioUrl 要播放的audio url
     * @param observers 音频播放状态监听
     * @param postion 音频播放位置
     */
    public void open(Context context, String audioUrl, List<Observer> observers, long postion) {
        // currentUrl and startPosition are updated only if the session accepts the request;
        // argument, security and state exceptions are logged and swallowed, which leaves the
        // previous values in place.
        try {
            session.open(context, Uri.parse(audioUrl), observers);
            currentUrl = audioUrl;
            startPosition = postion;
        } catch (IllegalArgumentException e) {
            Logger.logMiLiveThrowable(e);
        } catch (SecurityException e) {
            Logger.logMiLiveThrowable(e);
        } catch (IllegalStateException e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    public void close() {
        // Clearing the url means a later isSameSource call returns false for any url until the
        // next successful open.
        currentUrl = null;
        session.close();
    }

    public boolean isPlaying() {
        return session.isPlaying();
    }

    /**
     * True only when all four checks pass. Example: after open of url U at 0, isSameSource(U, 0)
     * is true while the session plays, but isSameSource(U, 5) is false because the position
     * differs.
     */
    public boolean isSameSource(String audioUrl, long position) {
        return position == startPosition
                && !TextUtils.isEmpty(audioUrl)
                && TextUtils.equals(currentUrl, audioUrl)
                && isPlaying();
    }

    public static MediaPlayerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static MediaPlayerManager INSTANCE = new MediaPlayerManager();
    }
}
