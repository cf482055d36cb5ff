/*
 * A draggable button that inflates red_env_btn_layout, hands a countdown value to a main-looper
 * handler and handles its own touches. startCountdown and onAttachedToWindow post message 0 to the
 * handler, and onDetachedFromWindow drops everything queued. A drag moves the view by translation,
 * clamped to the screen, and a gesture ending within 10 pixels of its start becomes performClick.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.goldcoin.activity.GetApprenticeCoinActivity;
import com.evteria.live.main.R;

/**
 * 红包按钮
 */
public class RedEnvelopeBtnView extends RelativeLayout implements View.OnTouchListener {

    TextView timeText;

    long countdownTime = -1;

    Handler handler = new CountdownHandler(this, Looper.getMainLooper());

    public RedEnvelopeBtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.red_env_btn_layout, this);

        timeText = (TextView) findViewById(R.id.ts);

        setOnTouchListener(this);
    }

    public void startCountdown(long countdownTime) {
        // Drops messages still queued from an earlier countdown before the new value is stored and
        // posted.
        handler.removeCallbacksAndMessages(null);
        this.countdownTime = countdownTime;
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    private float lastX = 0;
    private float lastY = 0;
    private float downX = 0;
    private float downY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view moves under the finger; the new
                // translation is the old one plus the finger's movement since the last event.
                float offX = event.getRawX() - lastX + getTranslationX();
                float offY = event.getRawY() - lastY + getTranslationY();
                if (offX < 0) {
                    offX = 0;
                }
                // With a 1080-pixel screen and a 200-pixel-wide button, offX is capped at 880 so
                // the right edge stays on screen.
                if (offX > ServiceLocator.getDisplayInfo().getScreenWidth() - getWidth()) {
                    offX = ServiceLocator.getDisplayInfo().getScreenWidth() - getWidth();
                }
                if (offY < 0) {
                    offY = 0;
                }
                // The lowest position also leaves GetApprenticeCoinActivity.bannerHeight pixels
                // free above the screen bottom.
                if (offY > ServiceLocator.getDisplayInfo().getScreenHeight() - getHeight() - GetApprenticeCoinActivity.bannerHeight) {
                    offY = ServiceLocator.getDisplayInfo().getScreenHeight() - getHeight() - GetApprenticeCoinActivity.bannerHeight;
                }
                setTranslationX(offX);
                setTranslationY(offY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Under 10 raw pixels of travel on both axes since ACTION_DOWN counts as a tap; a
                // cancelled gesture is judged the same way.
                if (Math.abs(downX - lastX) < 10 && Math.abs(downY - lastY) < 10) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here, so clicks reach
        // listeners only through the performClick above.
        return true;
    }
}
