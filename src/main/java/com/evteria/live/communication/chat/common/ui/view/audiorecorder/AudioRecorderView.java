/*
 * Builds its record button in code and drives a VoiceRecordController from that button's touches.
 * The view hands itself to the controller as its VoiceRecordView. Its interface methods update the
 * flags and forward a finished clip to the listener, while getStatusNormal and getCancelByUser
 * report the cancel state back. Three flags tie this together: recording, recordCanceled (the
 * finger is above the button now) and cancelByUser (how the last stop was requested). Without
 * setHintView and setListener, no hint shows and a finished clip goes nowhere.
 */
package com.evteria.live.communication.chat.common.ui.view.audiorecorder;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.presentation.view.VoiceRecordView;
import com.evteria.live.communication.chat.common.ui.fragment.VoiceRecordController;
import com.evteria.live.communication.chat.common.ui.view.ChatInputBar;
import com.evteria.live.main.R;

/**
 * 私信的录音面板：按住按钮录音，松开发送，手指上滑到按钮外松开则取消；
 * 录好的语音（时长、文件路径）通过 ChatInputBarListener.onExtraEvent 交出去。
 */
public class AudioRecorderView extends FrameLayout implements VoiceRecordView {
    private final TextView recordButton;
    private TextView hintView;
    private ChatInputBar.ChatInputBarListener listener;
    private VoiceRecordController recordController;

    /**
     * Set true only by onRecordStarted or setRecording, not by the press itself; reset stops the
     * controller only while it is true.
     */
    private boolean recording;
    private boolean recordCanceled;
    private boolean cancelByUser;
    private Object recorder;

    public AudioRecorderView(Context context) {
        this(context, null);
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordButton = new TextView(context);
        recordButton.setText(R.string.sixin_input_audio_talk);
        recordButton.setTextColor(Color.WHITE);
        recordButton.setGravity(Gravity.CENTER);
        recordButton.setBackgroundColor(0xFFFF2966);
        int size = ServiceLocator.getDisplayInfo().dpToPx(96);
        LayoutParams lp = new LayoutParams(size, size);
        lp.gravity = Gravity.CENTER;
        addView(recordButton, lp);
        recordButton.setOnTouchListener(new RecordTouchListener());
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }

    public void setListener(ChatInputBar.ChatInputBarListener listener) {
        this.listener = listener;
    }

    /**
     * 收起面板时调用；正在录的话按取消处理
     */
    public void reset(boolean cancel) {
        if (recording && recordController != null) {
            // Set before stopRecord, so getCancelByUser matches the stop being requested.
            cancelByUser = cancel;
            recordController.stopRecord(cancel);
        }
        recording = false;
        showHint(false);
    }

    private void startRecord() {
        // Created on the first press and reused afterwards, with a handler on the main looper.
        if (recordController == null) {
            recordController = new VoiceRecordController(getContext(), this, new Handler(Looper.getMainLooper()));
        }
        // Cleared on each press so that a cancel from the previous gesture does not mark the new
        // recording.
        recordCanceled = false;
        cancelByUser = false;
        recordController.startRecord();
    }

    private void showHint(boolean cancelling) {
        if (hintView == null) {
            return;
        }
        if (cancelling) {
            hintView.setText(R.string.cancel_record_tips);
            hintView.setVisibility(VISIBLE);
        } else {
            hintView.setVisibility(GONE);
        }
    }

    @Override
    public void onRecordStarted() {
        recording = true;
    }

    @Override
    public void onRecordFinished() {
        recording = false;
        showHint(false);
    }

    @Override
    public void onRecordComplete(int duration, String filePath) {
        if (listener != null) {
            listener.onExtraEvent(duration, filePath);
        }
    }

    @Override
    public boolean getStatusNormal() {
        return !recordCanceled;
    }

    @Override
    public boolean getCancelByUser() {
        return cancelByUser;
    }

    @Override
    public void setRecordCanceled(boolean canceled) {
        recordCanceled = canceled;
    }

    @Override
    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public void setRecorder(Object recorder) {
        this.recorder = recorder;
    }

    private class RecordTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startRecord();
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    // Coordinates are relative to the button, so only leaving through its top edge
                    // counts. At y = -10 the recording is marked cancelled and the hint shows, and
                    // moving back to y = 40 clears both; leaving sideways or downward never
                    // cancels.
                    boolean outside = event.getY() < 0;
                    recordCanceled = outside;
                    showHint(outside);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (recordController != null) {
                        // Cancellation follows where the finger is lifted, not the last move: a
                        // release at y = -5 cancels, while a release at y = 20 does not.
                        cancelByUser = event.getY() < 0;
                        recordController.stopRecord(cancelByUser);
                    }
                    // Cleared here at once rather than waiting for onRecordFinished.
                    recording = false;
                    showHint(false);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture always goes through reset(true), which stops with cancel
                    // set if recording is under way.
                    reset(true);
                    return true;
                default:
                    // Other actions, such as a second finger going down, are not consumed.
                    return false;
            }
        }
    }
}
