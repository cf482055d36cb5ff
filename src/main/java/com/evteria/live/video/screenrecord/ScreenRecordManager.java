package com.evteria.live.video.screenrecord;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.video.presenter.ScreenRecordPresenter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Screen live: the screen is taken through MediaProjection (ScreenCaptureManager) and, on a tick
 * every frameInterval ms, the newest frame updates the region that FrameTickConsumer hands to the
 * stream engine. Audio focus is held while it runs; music messages go to a thread of their own.
 */
@TargetApi(21)
public class ScreenRecordManager {
    static final String TAG = "ScreenRecordManager";

    /**
     * Tick period used when no frame rate is set; such ticks send nothing (see FrameTickConsumer).
     */
    private static final long IDLE_TICK_MS = 66;

    final ScreenCaptureManager captureManager = new ScreenCaptureManager();
    final Region region = new Region();
    StreamEngine streamEngine;
    volatile boolean stopped = true;
    /**
     * Time between two frames in ms; 0 while no frame rate is set.
     */
    volatile long frameInterval;
    /**
     * Index of the next frame to take; counts up from 0 on each start.
     */
    long frameIndex;

    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
    private final CustomHandlerThread musicThread = new MusicMessageThread(this, "ScreenRecordMusic");
    private Disposable frameTimer;

    public ScreenRecordManager(StreamEngine streamEngine) {
        this.streamEngine = streamEngine;
    }

    /**
     * The intent that asks the user for screen capture; its result goes to startScreenRecord.
     */
    public Intent createCaptureIntent() {
        return captureManager.createCaptureIntent();
    }

    /**
     * Starts taking the screen at width x height and sending frameRate frames a second.
     */
    public void startScreenRecord(int resultCode, Intent data, int width, int height, int frameRate) {
        Logger.logVerboseTagged(TAG, "startScreenRecord " + width + "x" + height + " fps=" + frameRate);
        stopTimer();
        captureManager.initProjection(resultCode, data);
        captureManager.initScreenshots(width, height);
        frameInterval = frameRate > 0 ? 1000L / frameRate : 0L;
        frameIndex = 0;
        region.reset();
        stopped = false;
        requestAudioFocus();
        frameTimer = Observable.interval(0, frameInterval > 0 ? frameInterval : IDLE_TICK_MS, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new FrameTickConsumer(this), new StartErrorConsumer(this));
    }

    public void stopScreenRecord() {
        Logger.logVerboseTagged(TAG, "stopScreenRecord");
        stopped = true;
        stopTimer();
        abandonAudioFocus();
        captureManager.releaseAsync();
    }

    private void stopTimer() {
        if (frameTimer != null && !frameTimer.isDisposed()) {
            frameTimer.dispose();
        }
        frameTimer = null;
    }

    private void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Takes the newest screen frame, whole screen; null when none is ready yet.
     */
    FrameData getFrame(long index) {
        ScreenRecordPresenter.YuvFrame frame = captureManager.captureScreen(0f, 0f, 1f, 1f);
        if (frame == null) {
            return null;
        }
        frameIndex = index + 1;
        return new FrameData(index, frame.getWidth(), frame.getHeight(), frame.getData());
    }

    /**
     * One screen frame: RGBA, four bytes a pixel.
     */
    static class FrameData {
        final long index;
        final int width;
        final int height;
        final byte[] data;

        FrameData(long index, int width, int height, byte[] data) {
            this.index = index;
            this.width = width;
            this.height = height;
            this.data = data;
        }

        boolean hasData() {
            return data != null && data.length > 0 && width > 0 && height > 0;
        }
    }

    /**
     * The part of the screen sent as the live picture: the whole of the last frame taken, whose
     * pixels go to the engine as extra video source 1 (RGBA, four bytes a pixel); ready once a
     * frame has given its size.
     */
    class Region {
        int x;
        int y;
        int width;
        int height;

        synchronized void update(FrameData frame) {
            x = 0;
            y = 0;
            width = frame.width;
            height = frame.height;
            StreamEngine se = streamEngine;
            if (se != null) {
                se.pushVideoFrame(width, height, width * 4, 0, frame.data, 1, System.currentTimeMillis());
            }
        }

        synchronized boolean isReady() {
            return width > 0 && height > 0;
        }

        synchronized void reset() {
            x = 0;
            y = 0;
            width = 0;
            height = 0;
        }
    }
}
