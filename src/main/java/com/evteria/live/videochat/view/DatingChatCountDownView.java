/*
 * Shows a call countdown as text over a DatingChatProgressView and turns that view's callbacks
 * into text updates and EventBus events. setTotalTime starts the progress view, which then reports
 * remaining seconds through onTimeUpdate, and onCallEnd also arrives from it. Both go through
 * setRemainTime, which shows mm:ss above 30 seconds and posts a one-minute event at 60 seconds. At
 * 30 seconds or less it shows a bare number that pulses on each change. A tick of 0 also posts
 * CountDownFinishEvent.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

public class DatingChatCountDownView extends RelativeLayout implements DatingChatProgressView.OnCallEndListener {
    TextView remainTimeText;
    DatingChatProgressView progressView;
    /**
     * Time of the last verbose log, used to log at most once per second.
     */
    long lastLogTIme;

    public DatingChatCountDownView(Context context) {
        this(context, null);
    }

    public DatingChatCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingChatCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public long getSpeakTime() {
        return progressView.getSpeakTime();
    }

    private void initViews() {
        inflate(getContext(), R.layout.dating_countdown_view, this);
        remainTimeText = (TextView) findViewById(R.id.tv_remian_time);
        progressView = (DatingChatProgressView) findViewById(R.id.progress);
        progressView.setOnCallEndListener(this);
    }

    public void setTotalTime(long remainTime) {
        // The progress view starts first, and the text is then set right away instead of waiting
        // for the first tick.
        progressView.start(remainTime);
        setRemainTime(remainTime);
    }

    public void resetProgress() {
        progressView.reset();
    }

    public void setSpeakTime(long speakTime) {
        progressView.updateTotalTime(speakTime);
    }

    private void setRemainTime(long remainTime) {
        if (System.currentTimeMillis() - lastLogTIme >= 1000) {
            lastLogTIme = System.currentTimeMillis();
            Logger.logVerboseTagged("DatingChatCountDownView", "setRemainTime " + remainTime / 1000);
        }
        // Above 30 seconds the time shows as mm:ss: 125000 ms gives 125 s, then "02" and "05", so
        // "02:05"; minutes above 99 show as three digits.
        long totalSeconds = remainTime / 1000;
        if (totalSeconds > 30) {
            // Clears any pulse left from the final-seconds mode once the time is above 30 seconds
            // again.
            remainTimeText.clearAnimation();
            String minute = "" + totalSeconds / 60;
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            String seconds = "" + totalSeconds % 60;
            if (seconds.length() == 1) {
                seconds = "0" + seconds;
            }
            String displayText = minute + ":" + seconds;
            // Repeated calls within the same second return here, so the text and the one-minute
            // event change only once for each shown value.
            if (remainTimeText.getText().toString().equals(displayText)) {
                return;
            }
            remainTimeText.setText(displayText);
            if (totalSeconds == 60) {
                // Posted by the call that first shows "01:00"; later calls at 60 seconds stop at
                // the equality check above.
                EventBus.getDefault().post(new EventClass.OneMinuteRemainEvent());
            }
        } else {
            // At 30 seconds or less the plain count shows, so 7000 ms shows "7".
            String displayText = "" + totalSeconds;
            if (displayText.equals(remainTimeText.getText().toString())) {
                return;
            }
            remainTimeText.setText(displayText);
            if (remainTimeText.getAnimation() != null) {
                remainTimeText.getAnimation().cancel();
            }
            // Each new number scales down from 1.8 times to normal size around its centre over one
            // second and repeats once, so it plays twice; fill-after keeps the final scale.
            ScaleAnimation blinkAnimation = new ScaleAnimation(1.8f, 1.0f, 1.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            blinkAnimation.setDuration(1000);
            blinkAnimation.setRepeatCount(1);
            blinkAnimation.setFillAfter(true);
            remainTimeText.setAnimation(blinkAnimation);
            blinkAnimation.startNow();
        }
    }

    @Override
    public void onTimeUpdate(long seconds) {
        // The tick is in seconds, while setRemainTime takes milliseconds.
        setRemainTime(seconds * 1000);
        // 倒计时结束
        if (seconds == 0) {
            EventBus.getDefault().post(new EventClass.CountDownFinishEvent());
        }

    }

    @Override
    public void onCallEnd() {
        // Shows 0 without posting CountDownFinishEvent.
        setRemainTime(0);
    }
}
