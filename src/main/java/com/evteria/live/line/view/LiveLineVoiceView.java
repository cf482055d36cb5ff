/*
 * Shows a voice-call panel with a VoiceView animation and a close icon. startVoiceAnim and
 * stopVoiceAnim delegate to the VoiceView. A click anywhere on the panel posts a CloseLineEvent on
 * EventBus.
 */
package com.evteria.live.line.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.view.VoiceView;

import org.greenrobot.eventbus.EventBus;

public class LiveLineVoiceView extends RelativeLayout {

    private VoiceView callingView;
    ImageView closeIcon;

    public LiveLineVoiceView(Context context) {
        super(context);
        initViews(context, null);
    }

    public LiveLineVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.live_line_voice_view, this);
        callingView = (VoiceView) findViewById(R.id.calling_iv);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        // The listener sits on the whole panel rather than on closeIcon, so any tap closes the
        // line.
        setOnClickListener((View l) -> {
            onCloseClick();
        });
        // The background is set in code here rather than taken from the inflated layout's root.
        setBackgroundResource(R.drawable.linking_mic_voice_bg);
    }

    public void startVoiceAnim() {
        callingView.startAnimation();
    }

    public void stopVoiceAnim() {
        callingView.stopAnimation();
    }

    void onCloseClick() {
        EventBus.getDefault().post(new EventClass.CloseLineEvent());
    }
}
