/*
 * Shows a full-screen overlay from count_down_view with a number that shrinks from ten to three
 * times its size. Each startCountDown call plays this animation once, then passes the end to a
 * CountDownAnimationEndListener wrapping CountDownAnimation. Once count is 0 or less, the view is
 * hidden instead.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;

public class CountDownView extends RelativeLayout {
    final static String TAG = "CountDownView";

    TextView numberTextView;

    /**
     * Starts at 3; while it is 0 or below, startCountDown hides the view.
     */
    int count = 3;

    public CountDownView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.count_down_view, this);
        initChildViews();
    }

    private void initChildViews() {
        // Every touch reaching the overlay is consumed, so views behind it get none.
        setOnTouchListener((view, motionEvent) -> true);
        numberTextView = (TextView) findViewById(R.id.number_tv);
    }

    public void startCountDown() {
        if(count <= 0) {
            setVisibility(GONE);
            Logger.logWarnTagged(TAG, "CountDownView GONE");
            return;
        }
        // The scale is reset on each call, so each number starts again at ten times size.
        numberTextView.setScaleX(10f);
        numberTextView.setScaleY(10f);
        numberTextView.animate()
                .scaleX(3f)
                .scaleY(3f)
                .setStartDelay(100)
                .setDuration(250)
                .setListener(new CountDownAnimationEndListener(new CountDownAnimation(this)));
    }

    /**
     * Shows the current number, animated, on the view's thread (see CountDownAnimation).
     */
    void startCountAnimation() {
        post(new CountDownAnimation(this));
    }

    /**
     * Receives onCountingEnd; null until setOnCountingEndListener is called.
     */
    CountdownCallback countingEndListener;

    public void setOnCountingEndListener(CountdownCallback listener) {
        this.countingEndListener = listener;
    }

    public interface CountdownCallback {
        void onCountingEnd();
    }
}
