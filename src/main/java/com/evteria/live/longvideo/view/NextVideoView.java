/*
 * Card that offers the next video, with a circular countdown and a close icon. startCountdown
 * starts the circle. When it finishes, a NextVideoCountdownListener built with this view receives
 * the callbacks. Tapping the circle or the close icon hides the card, stops the countdown and
 * calls onNext or onClose on the CountdownListener.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class NextVideoView extends RelativeLayout {

    private CountdownCircleAnimView countdownView;
    private ImageView closeIv;

    private TextView titleTv;
    TextView timerTv;

    CountdownListener countdownListener;

    public interface CountdownListener {
        void onNext();
        void onClose();
    }

    public NextVideoView(Context context) {
        this(context, null);
    }

    public NextVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.next_video_view_layout, this);

        countdownView = (CountdownCircleAnimView) findViewById(R.id.countdown_circle_view);
        closeIv = (ImageView) findViewById(R.id.close_iv);

        titleTv = (TextView) findViewById(R.id.title_tv);
        timerTv = (TextView) findViewById(R.id.timer_tv);

        // Tick and finish events of the circle go to a NextVideoCountdownListener that holds this
        // view.
        countdownView.setOnCountingDownListener(new NextVideoCountdownListener(this));

        RxUtils.clicks(countdownView).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                        aVoid -> {
                            // Stopping the timer on a manual choice keeps the countdown from also
                            // finishing later and firing its own finish callback.
                            setVisibility(GONE);
                            countdownView.stop();

                            if(countdownListener != null) {
                                countdownListener.onNext();
                            }

                        },
                        throwable -> Logger.logErrorTagged("NextVideoView", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(closeIv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                        aVoid -> {
                            setVisibility(GONE);
                            countdownView.stop();

                            if(countdownListener != null) {
                                countdownListener.onClose();
                            }
                        });

        // Gives the card itself a click handler that does nothing.
        RxUtils.clicks(this).subscribe(aVoid -> {

        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setOnCountdownListener(CountdownListener listener) {
        countdownListener = listener;
    }

    public void startCountdown() {
        // Each call starts again from the circle's full countdown time, because start() resets the
        // remaining time and disposes any earlier timer.
        countdownView.start();
    }
}
