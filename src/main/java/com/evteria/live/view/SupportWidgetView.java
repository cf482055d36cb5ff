package com.evteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The support (vote) button of a room widget. It shows the click image while a vote can be
 * given; after a vote it locks: it shows the waiting image, counts the interval down (the seconds
 * left and a progress bar) and unlocks when the count ends. A successful vote plays a short
 * "+1" animation.
 */
public class SupportWidgetView extends FrameLayout {

    private static final long DEFAULT_TOTAL_SECONDS = 10L;

    /** The button: image and progress of the lock interval. */
    View firstPanel;
    /** The "+1" shown after a successful vote. */
    View secondPanel;
    Animation firstPanelAnimation;
    Animation secondPanelAnimation;
    TextView countdownText;
    ProgressBar progressBar;
    long totalSeconds = DEFAULT_TOTAL_SECONDS;

    private SimpleDraweeView imageView;
    private String waitingImageUrl;
    private String clickImageUrl;
    private boolean counting;
    private Disposable countdown;
    private ValueAnimator progressAnimator;
    private final Runnable fadeInTask = new FadeInRunnable(this);
    private final Runnable fadeOutTask = new FadeOutRunnable(this);

    public SupportWidgetView(Context context) {
        super(context);
        init(context);
    }

    public SupportWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SupportWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        FrameLayout panel = new FrameLayout(context);
        imageView = new SimpleDraweeView(context);
        panel.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        panel.addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        countdownText = new TextView(context);
        countdownText.setTextColor(Color.WHITE);
        countdownText.setGravity(Gravity.CENTER);
        countdownText.setVisibility(GONE);
        panel.addView(countdownText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        firstPanel = panel;
        addView(firstPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView plusOne = new TextView(context);
        plusOne.setText("+1");
        plusOne.setTextColor(Color.WHITE);
        plusOne.setVisibility(GONE);
        secondPanel = plusOne;
        addView(secondPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        AlphaAnimation dim = new AlphaAnimation(1f, 0.5f);
        dim.setDuration(300);
        dim.setFillAfter(true);
        firstPanelAnimation = dim;

        AnimationSet rise = new AnimationSet(true);
        rise.addAnimation(new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        rise.addAnimation(new AlphaAnimation(1f, 0f));
        rise.setDuration(800);
        rise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                secondPanel.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        secondPanelAnimation = rise;
    }

    /**
     * The image shown while locked, and the one shown while a vote can be given.
     */
    public void setImageUrls(String waitingImageUrl, String clickImageUrl) {
        this.waitingImageUrl = waitingImageUrl;
        this.clickImageUrl = clickImageUrl;
        showImage(counting ? waitingImageUrl : clickImageUrl);
    }

    /**
     * The lock interval after a vote, in seconds; null or 0 and less keep the current one.
     */
    public void setTotalTime(Integer seconds) {
        if (seconds != null && seconds > 0) {
            totalSeconds = seconds;
        }
    }

    /**
     * Shows the button ready for a vote.
     */
    public void start() {
        reset();
        setVisibility(VISIBLE);
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Locks the button after a vote and counts the interval down.
     */
    public void lockButton() {
        stopCountdown();
        counting = true;
        showImage(waitingImageUrl);
        countdownText.setText(totalSeconds + "s");
        countdownText.setVisibility(VISIBLE);
        progressBar.setProgress(0);
        progressBar.setVisibility(VISIBLE);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(totalSeconds * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
        progressAnimator.start();
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(totalSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this));
    }

    /**
     * Plays the success animation: the "+1" rises and the button dims while it is locked.
     */
    public void playAnimation() {
        secondPanel.setVisibility(VISIBLE);
        post(fadeInTask);
        post(fadeOutTask);
    }

    /**
     * The lock interval is over: a vote can be given again.
     */
    void onCountdownFinished() {
        counting = false;
        firstPanel.clearAnimation();
        showImage(clickImageUrl);
        progressBar.setVisibility(GONE);
    }

    /**
     * Hides the count of the lock interval.
     */
    void hide() {
        countdownText.setVisibility(GONE);
    }

    public void stop() {
        stopCountdown();
        removeCallbacks(fadeInTask);
        removeCallbacks(fadeOutTask);
        firstPanel.clearAnimation();
        secondPanel.clearAnimation();
    }

    /**
     * Back to the unlocked state, without counting.
     */
    public void reset() {
        stop();
        counting = false;
        progressBar.setProgress(0);
        progressBar.setVisibility(GONE);
        countdownText.setVisibility(GONE);
        secondPanel.setVisibility(GONE);
        showImage(clickImageUrl);
    }

    public void release() {
        stop();
        waitingImageUrl = null;
        clickImageUrl = null;
        imageView.setController(null);
    }

    private void stopCountdown() {
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        countdown = null;
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void showImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            imageView.setImageURI(url);
        }
    }

    /**
     * The progress animation of the current lock interval; null when no interval runs.
     */
    ValueAnimator getProgressAnimator() {
        return progressAnimator;
    }
}
