/*
 * Handles press-and-hold on InputPanneView's record button. A press is refused with a toast while
 * the host is a LiveActivity or WatchActivity and a call or radio speaker is active. Otherwise the
 * press switches the button to its cancel label and disables the switch button and text editor,
 * and release or cancel restores them. Every event except a refused press is then forwarded to the
 * panel's audioBtnTouchListener when one is set.
 */
package com.evteria.live.view;

import android.view.MotionEvent;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.main.R;
import com.evteria.live.radio.control.RadioSpeakingManager;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

class VoiceTouchListener implements View.OnTouchListener {

    final InputPanneView self;

    VoiceTouchListener(InputPanneView inputPanneView) {
        this.self = inputPanneView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if ((self.getContext() instanceof LiveActivity || self.getContext() instanceof WatchActivity)
                    && (CallStateManager.getInstance().isSpeaking() || RadioSpeakingManager.getInstance().isSpeaking())) {
                ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.can_not_speak_when_link));
                // A refused down is still consumed, so the following move and up events still
                // arrive; they are forwarded to the recording listener, which never saw this down.
                return true;
            }
            self.recordAudioBtn.setText(R.string.sixin_input_audio_cancle);
            self.audioSwitchBtn.setEnabled(false);
            self.textEditor.setEnabled(false);
            self.recordAudioBtn.setSelected(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            self.recordAudioBtn.setText(R.string.sixin_input_audio_talk);
            self.audioSwitchBtn.setEnabled(true);
            self.textEditor.setEnabled(true);
            self.recordAudioBtn.setSelected(false);
        }

        if (self.audioBtnTouchListener != null) {
            self.audioBtnTouchListener.onTouch(v, event);
        }

        // Always consumes the event, which keeps the rest of the gesture coming to this button.
        return true;
    }
}
