/*
 * Stacks three translucent white circles over the whole frame, each looping a scale from 1x to 2x
 * about its centre together with a fade to transparent, one cycle every 1800 ms. startRipple first
 * calls stopRipple, then shows the circles, starts circle 0 at once and posts messages 1 and 2 at
 * one third and two thirds of the cycle. stopRipple removes every pending message, stops all
 * animations and hides the circles. Because of that first stopRipple, startRipple can be called
 * again without queuing extra messages.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * Circles that swell and fade out from the centre, one after another, while an audio call is
 * waiting. startRipple starts the first circle and hands the later ones to
 * RippleAnimationHandler by message code.
 */
public class RippleImageView extends FrameLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 1800;

    /**
     * Circle i and animation i belong together by index; both arrays are filled in the constructor
     * before the handler is created.
     */
    final View[] rippleViews = new View[RIPPLE_COUNT];
    final Animation[] rippleAnimations = new Animation[RIPPLE_COUNT];
    private final RippleAnimationHandler handler;

    public RippleImageView(Context context) {
        this(context, null);
    }

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.argb(80, 255, 255, 255));
            View ripple = new View(context);
            ripple.setBackground(circle);
            ripple.setVisibility(INVISIBLE);
            // MATCH_PARENT gives each circle the frame's full size, so all three lie exactly on
            // top of one another.
            addView(ripple, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViews[i] = ripple;
            rippleAnimations[i] = createRippleAnimation();
        }
        // The handler is created last, once every circle and animation in the arrays is in place.
        handler = new RippleAnimationHandler(this);
    }

    private static Animation createRippleAnimation() {
        // true makes both children share the set's interpolator, and setDuration on the set gives
        // scale and alpha the same 1800 ms, so the size and the fade stay in step.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(1f, 2f, 1f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Both parts repeat without end, so a circle keeps pulsing until stopRipple clears it.
        scale.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setRepeatCount(Animation.INFINITE);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(DURATION);
        return set;
    }

    public void startRipple() {
        stopRipple();
        for (View ripple : rippleViews) {
            ripple.setVisibility(VISIBLE);
        }
        rippleViews[0].startAnimation(rippleAnimations[0]);
        // The delays are 1800 / 3 = 600 ms for message 1 and 1800 * 2 / 3 = 1200 ms for message 2.
        handler.sendEmptyMessageDelayed(1, DURATION / RIPPLE_COUNT);
        handler.sendEmptyMessageDelayed(2, DURATION * 2 / RIPPLE_COUNT);
    }

    public void stopRipple() {
        // Passing null removes all of the handler's callbacks and messages, so codes 1 and 2 from
        // an earlier start never fire after a stop.
        handler.removeCallbacksAndMessages(null);
        for (View ripple : rippleViews) {
            ripple.clearAnimation();
            ripple.setVisibility(INVISIBLE);
        }
    }
}
