/*
 * Voice recorder built on BaseVoiceRecorder that passes lifecycle callbacks on to a
 * VoiceRecordView, each after the base handling and only when the view is non-null. Recordings go
 * to .spx files in the music directory. stopRecord rounds the duration to whole seconds and then
 * either drops the file or hands the duration and path to the view.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;

import com.common.utils.ServiceLocator;
import com.mi.live.presentation.view.VoiceRecordView;
import com.evteria.live.common.audio.BaseVoiceRecorder;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;

import java.io.File;

/**
 * manages voice recording and forwards its state to the record view
 */
public class VoiceRecordController extends BaseVoiceRecorder {
    private VoiceRecordView listener;

    public VoiceRecordController(Context context, VoiceRecordView listener, Handler innerHandler) {
        super(context, innerHandler);
        this.listener = listener;
    }

    /**
     * record file named after today's date
     */
    @Override
    public String getRecordFilePath() {
        // The name holds the date and the current time in milliseconds, so each recording gets
        // its own path.
        final long now = System.currentTimeMillis();
        final String stamp = DateFormat.format("yyyyMMdd", now).toString() + "_" + now;
        String recordFilePath = ServiceLocator.getIntentUtils().getFilePath(AttachmentUtils.getMusicDir(), stamp + ".spx");
        return recordFilePath;
    }

    @Override
    public void onRecordFinish() {
        super.onRecordFinish();
        if (listener != null) {
            listener.onRecordFinished();
        }
    }

    /**
     * recordings that are canceled or shorter than one second are dropped
     *
     * @param isCancel
     */
    @Override
    public void stopRecord(boolean isCancel) {
        super.stopRecord(isCancel);
        String recordFilePath = getCurrentFilePath();
        // Milliseconds are rounded to the nearest second. For example, 1499 ms gives (1499 + 500)
        // / 1000 = 1, while 400 ms gives 0 and is dropped as too short.
        int duration = ((int) recorder.getRecordDuration() + 500) / 1000;
        // Canceled recordings are dropped silently. Only a too-short recording that was not
        // canceled shows the toast.
        if (isCancel || (!isCancel && duration < 1)) {
            if (duration < 1 && !isCancel) {
                // 太短
                ServiceLocator.getToastUtil().showToast(R.string.record_time_is_too_short);
            }
            File file = new File(recordFilePath);
            if (file.exists()) {
                // The file is registered for deletion when the JVM terminates and stays on disk
                // until then.
                file.deleteOnExit();
            }
        } else {
            if (listener != null) {
                // Only kept recordings reach the view, with the rounded seconds and the path.
                listener.onRecordComplete(duration, recordFilePath);
            }
        }
    }

    @Override
    public void onRecordStart() {
        super.onRecordStart();
        if (listener != null) {
            listener.onRecordStarted();
        }
    }

    @Override
    public void onReachMaxDuration() {
        super.onReachMaxDuration();
        if (listener != null) {
            // At the maximum length, a normal recording not canceled by the user is stopped as
            // kept and then finished. Otherwise the view is marked canceled and not recording, and
            // the file is not touched here.
            if (listener.getStatusNormal() && !listener.getCancelByUser()) {
                stopRecord(false);
                onRecordFinish();
            } else {
                listener.setRecordCanceled(true);
                listener.setRecording(false);
            }
        }
    }


    @Override
    public void onRecordPrepare() {
        super.onRecordPrepare();
    }

    @Override
    public void onRecorderReady() {
        super.onRecorderReady();
        if (listener != null) {
            // The view gets the underlying recorder only once it is ready.
            listener.setRecorder(recorder);
        }
    }

    @Override
    public void onRecordRelease() {
        super.onRecordRelease();
    }
}
