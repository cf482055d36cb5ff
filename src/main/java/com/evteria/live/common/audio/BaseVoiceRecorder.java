/*
 * Drives one voice recording at a time through a reusable VoiceRecorder and calls the on* hooks at
 * each stage. startRecord picks the file path, starts the recorder and arms a one-shot timer that
 * calls onReachMaxDuration. stopRecord cancels that timer and stops the recorder. Releasing the
 * underlying MediaRecorder happens in onRecordRelease, either after a failed start or through
 * onRecordFinish.
 */
package com.evteria.live.common.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import com.common.log.Logger;

import java.io.File;

/**
 * Records voice messages into the file named by getRecordFilePath and reports each stage through
 * the on* hooks: prepare, recorder ready, start, reaching the maximum duration, finish and
 * release. Subclasses override the hooks to update their view.
 */
public abstract class BaseVoiceRecorder {
    private static final String TAG = "BaseVoiceRecorder";

    /**
     * Recordings stop at one minute.
     */
    public static final long MAX_DURATION = 60 * 1000;

    protected final Context context;
    protected final Handler innerHandler;
    /**
     * Created on the first startRecord and then reused; each start opens a new MediaRecorder
     * inside it.
     */
    protected VoiceRecorder recorder;
    private String currentFilePath;

    private final Runnable maxDurationRunnable = new Runnable() {
        @Override
        public void run() {
            onReachMaxDuration();
        }
    };

    public BaseVoiceRecorder(Context context, Handler innerHandler) {
        this.context = context;
        this.innerHandler = innerHandler;
    }

    /**
     * Path of the file the next recording is written to.
     */
    public abstract String getRecordFilePath();

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public void startRecord() {
        // A second start while one is running is ignored, so the file and timer of the running
        // recording are kept.
        if (recorder != null && recorder.isRecording()) {
            return;
        }
        onRecordPrepare();
        // The path is read once per recording and kept for getCurrentFilePath, even after the
        // recording ends.
        currentFilePath = getRecordFilePath();
        if (recorder == null) {
            recorder = new VoiceRecorder();
        }
        onRecorderReady();
        if (recorder.start(currentFilePath)) {
            onRecordStart();
            if (innerHandler != null) {
                // Without a handler no maximum is enforced. The default onReachMaxDuration does
                // nothing, so the recording keeps running unless an override stops it.
                innerHandler.postDelayed(maxDurationRunnable, MAX_DURATION);
            }
        } else {
            // VoiceRecorder.start has already released on failure; calling release again does
            // nothing more because its MediaRecorder is null by then.
            onRecordRelease();
        }
    }

    /**
     * Cancels the pending timer before stopping, so onReachMaxDuration cannot fire after an early
     * stop. The recorder is stopped but not released here.
     */
    public void stopRecord(boolean isCancel) {
        if (innerHandler != null) {
            innerHandler.removeCallbacks(maxDurationRunnable);
        }
        if (recorder != null) {
            recorder.stop();
        }
    }

    public void onRecordPrepare() {
    }

    public void onRecorderReady() {
    }

    public void onRecordStart() {
    }

    public void onReachMaxDuration() {
    }

    public void onRecordFinish() {
        onRecordRelease();
    }

    public void onRecordRelease() {
        if (recorder != null) {
            recorder.release();
        }
    }

    /**
     * A MediaRecorder that remembers when it started, so the length of the last recording can be
     * read after it stopped.
     */
    public static class VoiceRecorder {
        private MediaRecorder mediaRecorder;
        private long startTime;
        private long duration;
        private boolean recording;

        boolean start(String filePath) {
            // Reset first, so a failed start reports a length of 0.
            duration = 0;
            try {
                File file = new File(filePath);
                File dir = file.getParentFile();
                // The parent folder is created when it is missing, because MediaRecorder cannot
                // create it.
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setOutputFile(filePath);
                mediaRecorder.prepare();
                mediaRecorder.start();
                // The clock is read only after start succeeds, so time spent preparing is not
                // counted.
                startTime = SystemClock.elapsedRealtime();
                recording = true;
                return true;
            } catch (Exception e) {
                Logger.logWarnTaggedThrowable(TAG, "start record failed", e);
                release();
                return false;
            }
        }

        void stop() {
            if (!recording) {
                return;
            }
            recording = false;
            // For example, a start at 10,000 ms of elapsed realtime and a stop at 13,500 ms give
            // 3,500.
            duration = SystemClock.elapsedRealtime() - startTime;
            try {
                // A stop that throws is logged and the duration is kept, so a failed stop still
                // reports a length.
                mediaRecorder.stop();
            } catch (Exception e) {
                Logger.logWarnTaggedThrowable(TAG, "stop record failed", e);
            }
        }

        void release() {
            recording = false;
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }

        public boolean isRecording() {
            return recording;
        }

        /**
         * Length in milliseconds: of the running recording, or of the last one once stopped.
         */
        public long getRecordDuration() {
            // Elapsed realtime keeps counting during deep sleep and does not jump when the wall
            // clock is changed.
            return recording ? SystemClock.elapsedRealtime() - startTime : duration;
        }
    }
}
