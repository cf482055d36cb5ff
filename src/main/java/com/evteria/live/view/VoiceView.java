/*
 * Draws a five-bar sound animation by inflating layout_voice and stretching each bar vertically
 * with its own looping ValueAnimator. startAnimation builds the five animators on first use and
 * plays them together in one AnimatorSet, and stopAnimation cancels them. The set and animators
 * survive stop and restart. They are discarded only when the view leaves the window, so the next
 * start after that builds new ones. Each animator moves between pixel heights and turns the
 * current height into a scale factor against the bar's base size.
 */
package com.evteria.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 5个view配合属性动画，实现一个声音效果
 */
public class VoiceView extends RelativeLayout {
    /**
     * These pixel sizes are read once from application resources when the class loads and
     * truncated to int. They serve both as keyframe heights and as the divisors that turn heights
     * into scale factors.
     */
    private static final int SMALL_SIZE = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_10);
    private static final int MEDIUM_SIZE = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_20);
    private static final int LARGE_SIZE = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_30);
    private static final int HUGE_SIZE = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_40);

    private View voiceBar1;
    private View voiceBar2;
    private View voiceBar3;
    private View voiceBar4;
    private View voiceBar5;

    /**
     * This stays null until the first startAnimation and becomes null again after detach.
     * stopAnimation treats it as the sign that the five bar animators exist.
     */
    private AnimatorSet animatorSet;

    private Animator firstBarAnimator;
    private Animator secondBarAnimator;
    private Animator thirdBarAnimator;
    private Animator fourthBarAnimator;
    private Animator fifthBarAnimator;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_voice, this);

        voiceBar1 = findViewById(R.id.voice_1);
        voiceBar2 = findViewById(R.id.voice_2);
        voiceBar3 = findViewById(R.id.voice_3);
        voiceBar4 = findViewById(R.id.voice_4);
        voiceBar5 = findViewById(R.id.voice_5);
    }

    public void startAnimation() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();

            firstBarAnimator = createBar1Animator();
            secondBarAnimator = createBar2Animator();
            thirdBarAnimator = createBar3Animator();
            fourthBarAnimator = createBar4Animator();
            fifthBarAnimator = createBar5Animator();
        }

        animatorSet.playTogether(firstBarAnimator, secondBarAnimator, thirdBarAnimator,
                fourthBarAnimator, fifthBarAnimator);
        animatorSet.start();
    }

    public void stopAnimation() {
        if (animatorSet != null) {
            firstBarAnimator.cancel();
            secondBarAnimator.cancel();
            thirdBarAnimator.cancel();
            fourthBarAnimator.cancel();
            fifthBarAnimator.cancel();
            animatorSet.cancel();
        }
    }

    /**
     * Bar 1 divides by SMALL_SIZE, so its first and last keyframes map to scale 1. For example,
     * with sizes of 10, 20 and 40 px, its scale runs 1, 2, 4, 2, 1 over each 600 ms pass.
     */
    private Animator createBar1Animator() {
        ValueAnimator va1 = ValueAnimator.ofFloat(SMALL_SIZE, MEDIUM_SIZE, HUGE_SIZE, MEDIUM_SIZE, SMALL_SIZE).setDuration(600);
        va1.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            float scaleY = value / SMALL_SIZE;
            voiceBar1.setScaleY(scaleY);
        });
        // Infinite repeats in REVERSE mode play every other pass backward. Bars 1, 3 and 5 have
        // symmetric keyframes, so each pass looks the same, while bars 2 and 4 change direction
        // each pass.
        va1.setRepeatCount(ValueAnimator.INFINITE);
        va1.setRepeatMode(ValueAnimator.REVERSE);

        return va1;
    }

    private Animator createBar2Animator() {
        // Bar 2 is scaled against MEDIUM_SIZE, so it shrinks below its layout height at SMALL_SIZE
        // and grows at LARGE_SIZE. Its keyframes are bar 4's in reverse order, so the two bars
        // move opposite each other.
        ValueAnimator va2 = ValueAnimator.ofFloat(MEDIUM_SIZE, LARGE_SIZE, MEDIUM_SIZE, SMALL_SIZE, MEDIUM_SIZE).setDuration(600);
        va2.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            float scaleY = value / MEDIUM_SIZE;
            voiceBar2.setScaleY(scaleY);
        });
        va2.setRepeatCount(ValueAnimator.INFINITE);
        va2.setRepeatMode(ValueAnimator.REVERSE);

        return va2;
    }

    private Animator createBar3Animator() {
        // Bar 3 divides by its largest keyframe, HUGE_SIZE, so its scale never exceeds 1. It only
        // shrinks, down to MEDIUM_SIZE/HUGE_SIZE.
        ValueAnimator va3 = ValueAnimator.ofFloat(HUGE_SIZE, LARGE_SIZE, MEDIUM_SIZE, LARGE_SIZE, HUGE_SIZE).setDuration(600);
        va3.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            float scaleY = value / HUGE_SIZE;
            voiceBar3.setScaleY(scaleY);
        });
        va3.setRepeatCount(ValueAnimator.INFINITE);
        va3.setRepeatMode(ValueAnimator.REVERSE);

        return va3;
    }

    private Animator createBar4Animator() {
        ValueAnimator va4 = ValueAnimator.ofFloat(MEDIUM_SIZE, SMALL_SIZE, MEDIUM_SIZE, LARGE_SIZE, MEDIUM_SIZE).setDuration(600);
        va4.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            float scaleY = value / MEDIUM_SIZE;
            voiceBar4.setScaleY(scaleY);
        });
        va4.setRepeatCount(ValueAnimator.INFINITE);
        va4.setRepeatMode(ValueAnimator.REVERSE);

        return va4;
    }

    private Animator createBar5Animator() {
        // Bar 5 has the same shape as bar 1 but is capped at LARGE_SIZE, so its peak scale is
        // LARGE_SIZE/SMALL_SIZE.
        ValueAnimator va5 = ValueAnimator.ofFloat(SMALL_SIZE, MEDIUM_SIZE, LARGE_SIZE, MEDIUM_SIZE, SMALL_SIZE).setDuration(600);
        va5.addUpdateListener(valueAnimator -> {
            float value = (Float) valueAnimator.getAnimatedValue();
            float scaleY = value / SMALL_SIZE;
            voiceBar5.setScaleY(scaleY);
        });
        va5.setRepeatCount(ValueAnimator.INFINITE);
        va5.setRepeatMode(ValueAnimator.REVERSE);

        return va5;
    }

    /**
     * Cancels the animators and clears every reference, so a later startAnimation rebuilds them
     * from scratch.
     */
    @Override
    protected void onDetachedFromWindow() {
        MyLog.w("VoiceView", "onDetachedFromWindow: ");

        stopAnimation();
        animatorSet = null;
        firstBarAnimator = null;
        secondBarAnimator = null;
        thirdBarAnimator = null;
        fourthBarAnimator = null;
        fifthBarAnimator = null;

        super.onDetachedFromWindow();
    }
}
