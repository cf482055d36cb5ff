package com.evteria.live.common.a;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.common.log.Logger;

/**
 * Base of the timed players (BaseTimedPlayer): plays one url at a time on a MediaPlayer session
 * and stops by itself after delayInMs. A stop or a switch to another url releases the session in
 * a DelayedStopTask; only one such task runs at a time.
 */
public abstract class TimedPlayer {
    private static final String TAG = "TimedPlayer";

    /**
     * Status codes reported through onPlayStatus (see PlayStatusMessage).
     */
    protected static final int STATUS_STOPPED = 0;
    protected static final int STATUS_OPENING = 1;
    protected static final int STATUS_PLAYING = 2;
    protected static final int STATUS_COMPLETED = 3;

    private static DelayedStopTask delayedStop;

    final Context context;
    final Handler handler;
    final int delayInMs;

    MediaPlayer session;
    /**
     * The url a restart plays once the old session is released.
     */
    String pendingUrl;
    boolean stopped = true;

    private final Runnable timeoutStop = new Runnable() {
        @Override
        public void run() {
            Logger.logInfo(TAG + " play time is up");
            stop();
        }
    };

    public TimedPlayer(Context context, int delayInMs, Handler handler) {
        this.context = context;
        this.delayInMs = delayInMs;
        this.handler = handler;
    }

    /**
     * Tells the subclass what the session does now.
     */
    protected abstract void onPlayStatus(int status);

    /**
     * Opens url on a new session and starts it once prepared.
     */
    void startPlayback(String url) {
        handler.removeCallbacks(timeoutStop);
        session = new MediaPlayer();
        stopped = false;
        try {
            session.setAudioStreamType(AudioManager.STREAM_MUSIC);
            session.setDataSource(url);
            session.setOnPreparedListener(mp -> {
                mp.start();
                onPlayStatus(STATUS_PLAYING);
            });
            // An error returns false, so the player reports completion after it.
            session.setOnErrorListener((mp, what, extra) -> {
                Logger.logWarnTagged(TAG, "play error what=" + what + " extra=" + extra);
                return false;
            });
            session.setOnCompletionListener(mp -> onPlayStatus(STATUS_COMPLETED));
            onPlayStatus(STATUS_OPENING);
            session.prepareAsync();
            handler.postDelayed(timeoutStop, delayInMs);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            onPlayStatus(STATUS_COMPLETED);
        }
    }

    /**
     * Runs after the session of a stop was released.
     */
    void stopNow() {
        handler.removeCallbacks(timeoutStop);
        session = null;
        onPlayStatus(STATUS_STOPPED);
    }

    /**
     * Stops the playback; nothing happens while stopped or while a stop is running.
     */
    public void stop() {
        if (stopped || session == null || delayedStop != null) {
            return;
        }
        delayedStop = new DelayedStopTask(this, true);
        delayedStop.execute();
    }

    /**
     * Plays url, after releasing the session that plays now.
     */
    void restart(String url) {
        if (stopped || session == null) {
            startPlayback(url);
            return;
        }
        if (delayedStop != null) {
            return;
        }
        pendingUrl = url;
        handler.removeCallbacks(timeoutStop);
        delayedStop = new DelayedStopTask(this, false);
        delayedStop.execute();
    }

    public boolean isPlaying() {
        return !stopped && session != null;
    }

    static void resetDelayedStop() {
        delayedStop = null;
    }
}
