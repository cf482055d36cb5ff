/*
 * Shows a pull-to-refresh header for the SmartRefresh layout: a cluster of small filled circles
 * with a star image centered on top. init builds one CircleView per starConfigs row, then adds the
 * star ImageView and joins two one-second, endlessly repeating linear animators into one
 * AnimatorSet. The layout starts that set through onStartAnimator, and onFinish cancels it while
 * it runs. Per-frame work is handed to HeaderScaleUpdateListener and
 * HeaderTranslateUpdateListener, which both receive this header; the other layout callbacks do
 * nothing.
 */
package com.evteria.live.michannel.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.evteria.live.main.R;

import java.util.LinkedList;
import java.util.Random;

public class MyRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Holds each CircleView in the same order as the starConfigs rows; it is package-visible, so
     * the update listeners built in init can reach it through the header they receive.
     */
    LinkedList<CircleView> circles = new LinkedList<>();

    Random random = new Random();

    /**
     * Created with the field and never reassigned here, so the same set is restarted on every
     * refresh.
     */
    AnimatorSet animatorSet = new AnimatorSet();


    // each entry: x, y, diameter of one decorative circle
    private final float[][] starConfigs = {
            {32, 32, 7},
            {-35, -35, 7},
            {-15, 25, 6},
            {-35, -25, 10},
            {45, 15, 4},
            {35, 25, 6},

            {-35, -45, 4},
            {45, -10, 7},
            {-55, 1, 6},
            {-50, -5, 6},
            {-35, -25, 6},
            {-35, 25, 6},
            {12, -50, 6},
            {-2, -40, 5},
            {-12, 40, 6},
            {25, -35, 6},

            {33, 33, 6},
            {34, -12, 4},
            {23, -45, 6},
            {40, -32, 7},
            {-12, -55, 8},
            {12, -40, 6},
            {22, 20, 5},
            {-16, 45, 6},
            {22, -40, 7},
            {25, 40, 6},
            {42, -20, 6}
    };

    float startScale = 0.5F;
    float midScale = 1.1F;
    float maxScale = 1.3F;
    float minAlpha = 0.3F;

    public MyRefreshHeader(Context context) {
        super(context);
        init();
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The size s is used for both width and height in pixels, so each circle view is square.
     * CENTER_IN_PARENT stacks every circle on the header's center; x and y are only stored in the
     * CircleView and take no part in placement here.
     */
    private void addCircle(float x, float y, int s) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(s, s);
        CircleView circleView = new CircleView(getContext(), x, y);
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addView(circleView);
        circleView.setLayoutParams(layoutParams);
        // nextFloat is in [0, 1), so alpha falls in [0.3, 1.0); for example 0.5 gives 0.5 * 0.7 +
        // 0.3 = 0.65.
        circleView.setAlpha(random.nextFloat() * 0.7f + 0.3f);
        circles.add(circleView);
    }


    private void init() {
        // Minimum height is 200 pixels, so the header never collapses below that size.
        setMinimumHeight(200);

        // Circles are added before the star ImageView, so the star is a later child and is drawn
        // over them.
        for (float[] items : starConfigs) {
            addCircleFromConfig(items);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        // The star animator runs from 0 to 0.9, while the other animator covers the full 0 to 1.
        ValueAnimator starValueAnimator = ValueAnimator.ofFloat(0, 0.9f);
        final ImageView starIv = new ImageView(getContext());
        addView(starIv);
        starIv.setImageResource(R.drawable.refresh_star);
        starIv.setLayoutParams(layoutParams);
        starValueAnimator.addUpdateListener(new HeaderScaleUpdateListener(this, starIv));
        valueAnimator.addUpdateListener(new HeaderTranslateUpdateListener(this));
        valueAnimator.setDuration(1 * 1000L);
        starValueAnimator.setDuration(1 * 1000L);
        starValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        starValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        starValueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setInterpolator(new LinearInterpolator());

        // Both animators share the one-second duration and infinite RESTART repeat, so they stay
        // in step until onFinish cancels the set.
        animatorSet.playTogether(valueAnimator, starValueAnimator);
    }


    private void addCircleFromConfig(float[] items) {
        // The diameter is truncated to an int for the layout size, for example 7.0 becomes 7.
        addCircle(items[0], items[1], (int) items[2]);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style asks the refresh layout to resize the header as it is pulled, not to
        // translate it.
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animatorSet != null) {
            // Started on each refresh; onFinish cancels it, so a new refresh starts it from the
            // beginning.
            animatorSet.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        // A return of 0 asks the layout to add no extra delay before closing the header.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        getChildCount();
        switch (newState) {
            default:
                return;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false turns down horizontal drag events from the layout.
        return false;
    }


    /**
     * Fills a circle sized to the view itself; the stored centerX and centerY are not read while
     * drawing.
     */
    @SuppressLint("ViewConstructor")
    static class CircleView extends View {

        Paint paint = new Paint();
        final float centerX;
        final float centerY;

        public CircleView(Context context, float centerX, float centerY) {
            super(context);
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Height is 0 before the first layout pass, so drawing is skipped until the view has a
            // size.
            if (getHeight() == 0) {
                return;
            }
            paint.setColor(getResources().getColor(R.color.cash_color));
            // addCircle makes the view square, so both center coordinates and the radius are s / 2
            // in integer math; for s = 7 the center is (3, 3) and the radius 3.
            canvas.drawCircle(getHeight() / 2, getWidth() / 2, getHeight() / 2, paint);
        }
    }

}
