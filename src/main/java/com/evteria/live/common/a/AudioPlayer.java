package com.evteria.live.common.a;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.log.Logger;

import java.util.Observer;

/**
 * 语音消息的播放器 (单例): plays the audio file of one chat message at a time and tells that
 * message's view how it goes. While it plays, a plugged headset or the phone held to the ear
 * (proximity sensor) moves the sound off the speaker.
 */
public class AudioPlayer extends BaseTimedPlayer {
    public static final String TAG = "AudioPlayer";

    private static volatile AudioPlayer sInstance;

    /**
     * Last reading of the proximity sensor; -1 before the first one.
     */
    float proximityValue = -1.0F;
    private boolean earMode;

    private final AudioManager audioManager;
    private HeadsetReceiver headsetReceiver;
    private ProximitySensorListener proximityListener;

    private PlaybackListener playbackListener;
    private ChangeNotifyingObservable observable;
    private long msgId;
    private String path;
    private String requester;

    private MediaRecorder recorder;

    private AudioPlayer(Context context) {
        super(context, new Handler(Looper.getMainLooper()));
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void init(Context context) {
        getInstance(context);
    }

    public static AudioPlayer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AudioPlayer.class) {
                if (sInstance == null) {
                    sInstance = new AudioPlayer(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public static AudioPlayer from(Context context) {
        return getInstance(context);
    }

    /**
     * 耳听模式: the sound goes to the earpiece as in a call.
     */
    static void setEarMode(AudioPlayer player, boolean earMode) {
        player.earMode = earMode;
        if (player.audioManager != null) {
            player.audioManager.setMode(earMode ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Starts following the headset and the proximity sensor; called before each play.
     */
    public void prepare() {
        if (headsetReceiver == null) {
            headsetReceiver = new HeadsetReceiver(this);
            context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        }
        if (proximityListener == null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (sensor != null) {
                proximityListener = new ProximitySensorListener(this, audioManager);
                sensorManager.registerListener(proximityListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * What to play next: the message's audio file and who is told about it. The sequence, the
     * source and the send mode don't change how it plays.
     */
    public void setPlayInfo(long msgId, long seq, int source, String path, String requester,
                            HandlerObserver listener, boolean sendMode) {
        this.msgId = msgId;
        this.path = path;
        this.requester = requester;
        this.playbackListener = new PlaybackListener(listener, path, msgId);
    }

    public void play() {
        if (TextUtils.isEmpty(path) || playbackListener == null) {
            Logger.logWarnTagged(TAG, "play without a path");
            return;
        }
        Logger.logDebugTagged(TAG, "play msgId=" + msgId + " requester=" + requester + " path=" + path);
        observable = new ChangeNotifyingObservable();
        observable.addObserver(new PlayerEventRelay(this, handler, playbackListener));
        if (isPlaying()) {
            restart(path);
        } else {
            startPlayback(path);
        }
    }

    @Override
    protected void onPlayStatus(int status) {
        if (observable != null) {
            observable.notifyObservers(new PlayStatusMessage(status, msgId));
        }
    }

    /**
     * Every status the relay passed on; the ones that end playback put the sound back on the
     * speaker.
     */
    void onStatus(PlayStatusMessage event) {
        Logger.logDebugTagged(TAG, "onStatus " + event.status + " msgId=" + event.msgId);
        if ((event.status == 0 || event.status == 3) && earMode) {
            setEarMode(this, false);
        }
    }

    public boolean isCurrentAudio(String path, long msgId) {
        return isPlaying() && this.msgId == msgId && TextUtils.equals(this.path, path);
    }

    /**
     * Forgets the message that was played.
     */
    public void reset() {
        msgId = 0;
        path = null;
        requester = null;
        playbackListener = null;
    }

    public void stopPlay() {
        if (isPlaying()) {
            stop();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws; the file is unusable then
            Logger.logMiLiveThrowable(e);
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Stops following the headset and the sensor; the next prepare starts again.
     */
    public void release() {
        stopPlay();
        if (headsetReceiver != null) {
            try {
                context.unregisterReceiver(headsetReceiver);
            } catch (IllegalArgumentException e) {
                Logger.logMiLiveThrowable(e);
            }
            headsetReceiver = null;
        }
        if (proximityListener != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(proximityListener);
            }
            proximityListener = null;
        }
        proximityValue = -1.0F;
        if (earMode) {
            setEarMode(this, false);
        }
    }

    /**
     * Who is told about one play: the caller's observer, the url and the position (the message id)
     * that go with the play events on the event bus.
     */
    static class PlaybackListener {
        final Observer observer;
        final String url;
        final long position;

        PlaybackListener(Observer observer, String url, long position) {
            this.observer = observer;
            this.url = url;
            this.position = position;
        }
    }
}
