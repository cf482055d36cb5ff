package com.evteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The score bar of a PK between two rooms: the left part (this side) and the right part share
 * the width in proportion to the scores, a marker sits where they meet, and at the start of a PK
 * a light runs along the left part.
 */
public class LinkPKProgress extends FrameLayout {

    private static final int LEFT_COLOR = 0xFFFF2966;
    private static final int RIGHT_COLOR = 0xFF2F8CFF;

    /** The bar holding the two parts. */
    LinearLayout progressRoot;
    View progressLeft;
    View progressRight;
    /** The light that runs along the left part at the start. */
    View pkImageAnimation;
    int barTotalWidth;
    long leftValue;
    long rightValue;

    private View indicator;
    private ValueAnimator lightAnimator;

    public LinkPKProgress(Context context) {
        super(context);
        init(context);
    }

    public LinkPKProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinkPKProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        int barHeight = (int) (16 * density);

        progressRoot = new LinearLayout(context);
        progressRoot.setOrientation(LinearLayout.HORIZONTAL);
        progressLeft = new View(context);
        progressLeft.setBackgroundColor(LEFT_COLOR);
        progressRoot.addView(progressLeft, new LinearLayout.LayoutParams(0, barHeight));
        progressRight = new View(context);
        progressRight.setBackgroundColor(RIGHT_COLOR);
        progressRoot.addView(progressRight, new LinearLayout.LayoutParams(0, barHeight));
        addView(progressRoot, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER_VERTICAL));

        pkImageAnimation = new View(context);
        GradientDrawable light = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.TRANSPARENT, 0x99FFFFFF, Color.TRANSPARENT});
        pkImageAnimation.setBackground(light);
        pkImageAnimation.setVisibility(GONE);
        addView(pkImageAnimation, new LayoutParams((int) (30 * density), barHeight, Gravity.CENTER_VERTICAL));

        indicator = new View(context);
        indicator.setBackgroundColor(Color.WHITE);
        addView(indicator, new LayoutParams((int) (2 * density), barHeight, Gravity.CENTER_VERTICAL));

        getViewTreeObserver().addOnGlobalLayoutListener(new ProgressLayoutListener(this, this));
    }

    /**
     * Shares the bar between the two scores; 0 to 0 splits it in the middle. Before the first
     * layout the scores are kept and applied once the width is known.
     */
    public void setScores(long leftScore, long rightScore) {
        leftValue = leftScore;
        rightValue = rightScore;
        if (barTotalWidth <= 0) {
            return;
        }
        long total = Math.max(0, leftScore) + Math.max(0, rightScore);
        float ratio = total <= 0 ? 0.5f : (float) Math.max(0, leftScore) / total;
        int leftWidth = (int) (ratio * barTotalWidth);

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) progressLeft.getLayoutParams();
        llp.width = leftWidth;
        progressLeft.setLayoutParams(llp);
        LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) progressRight.getLayoutParams();
        rlp.width = barTotalWidth - leftWidth;
        progressRight.setLayoutParams(rlp);
        setIndicatorPosition(leftWidth);
    }

    /**
     * Puts the marker at x (pixels from the left of the bar).
     */
    void setIndicatorPosition(int x) {
        indicator.setTranslationX(x - indicator.getLayoutParams().width / 2f);
    }

    /**
     * Runs the light along the left part once.
     */
    public void startAnimations() {
        stopAnimations();
        pkImageAnimation.setVisibility(VISIBLE);
        lightAnimator = ValueAnimator.ofFloat(0f, 1f);
        lightAnimator.setDuration(1500);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        lightAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                pkImageAnimation.setVisibility(GONE);
            }
        });
        lightAnimator.start();
    }

    private void stopAnimations() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
        pkImageAnimation.setVisibility(GONE);
    }

    /**
     * Back to 0 to 0, without the light.
     */
    public void reset() {
        stopAnimations();
        setScores(0, 0);
    }
}
