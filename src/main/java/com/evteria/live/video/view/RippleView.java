/*
 * Draws concentric filled circles that grow from minRadius to maxRadius while fading out, centred
 * in the view. Each Ripple wraps a ValueAnimator running 0 to 1 over duration, and onDraw maps
 * that progress to radius and alpha, dropping ripples that reach 1 into a small reuse pool.
 * getRipple hands out a started ripple, preferring a recycled one. start posts the two handler
 * tasks, and stop or detaching clears every pending handler message.
 */
package com.evteria.live.video.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    private int rippleColor;
    private int minRadius;
    private int maxRadius;

    private int duration = 2000;

    private Paint paint = new Paint();

    /**
     * Shared with onDraw and the handler tasks; all access happens on the thread that owns
     * handler.
     */
    List<Ripple> activeRipples = new ArrayList<>();

    Handler handler = new Handler();

    Runnable startRunnable = new RippleInvalidateTask(this);
    Runnable repeatRunnable = new RippleSpawnTask(this);

    int interval = 500;
    /**
     * Pool of finished ripples reused by getRipple, capped at 10 by recycleRipple.
     */
    List<Ripple> recycledRipples = new ArrayList<>();

    public RippleView(Context context) {
        super(context);
        init(context, null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.WareView);
            // The 200 and 300 fallbacks are pixel values used when the attribute is absent; with
            // no attrs at all both radii stay 0.
            minRadius = (int) attr.getDimension(R.styleable.WareView_minRadius, 200);
            maxRadius = (int) attr.getDimension(R.styleable.WareView_maxRadius, 300);
            attr.recycle();
        }
        Logger.logWarnTagged("RippleView", " init mInitRadius: " + minRadius + " mMaxRadius " + maxRadius);
        rippleColor = context.getResources().getColor(R.color.color_2DC5E9);
        paint.setColor(rippleColor);
    }


    public void start() {
        // Removing each task before posting it keeps repeated start calls from queueing duplicate
        // runs.
        handler.removeCallbacks(startRunnable);
        handler.post(startRunnable);
        handler.removeCallbacks(repeatRunnable);
        handler.post(repeatRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < activeRipples.size(); i++) {
            Ripple ripple = activeRipples.get(i);
            float progress = ripple.getProgress();
            if (progress >= 1) {
                // The index is stepped back after removal so the next ripple, now shifted into
                // slot i, is not skipped.
                recycleRipple(activeRipples.remove(i));
                i--;
            } else {
                int alpha = ripple.getAlpha(progress);
                float radius = ripple.getRadius(progress);
                paint.setAlpha(alpha);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            }
        }
    }

    final Ripple getRipple() {
        Ripple ripple;
        if (recycledRipples.size() > 0) {
            // Reusing a ripple keeps its ValueAnimator, so the one created first is restarted
            // instead of allocating a new one.
            ripple = recycledRipples.remove(0);
        } else {
            ripple = new Ripple();
        }
        ripple.start();
        return ripple;
    }

    private void recycleRipple(Ripple ripple) {
        if (ripple != null && recycledRipples.size() < 10) {
            recycledRipples.add(ripple);
        }
    }

    class Ripple {
        private ValueAnimator animator;

        public int getAlpha(float progress) {
            // Progress 0.5 gives 255 - 127.5 = 127 after truncation.
            return (int) (255 - progress * 255);
        }

        public int getRadius(float progress) {
            // With radii 200 and 300, progress 0.5 gives 200 + 100 * 0.5 = 250.
            return (int) (minRadius + (maxRadius - minRadius) * progress);
        }

        public float getProgress() {
            return (float) (animator.getAnimatedValue());
        }

        public void start() {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0, 1.0f);
                // The duration is read only when the animator is first created, so later changes
                // to duration do not affect reused ripples.
                animator.setDuration(duration);
            }
            animator.start();
        }
    }

    public void stop() {
        // Passing null removes every callback and message on this handler, including both ripple
        // tasks.
        handler.removeCallbacksAndMessages(null);
        activeRipples.clear();
        // Forces a redraw so circles already on screen disappear at once.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
