package com.evteria.live.sign;

import android.view.animation.BounceInterpolator;

/**
 * Rises linearly to the overshoot value at the bounce point, then falls linearly back to 1.
 */
public class CustomBounceInterpolator extends BounceInterpolator {
    private float bouncePoint = 0.625f;
    private float overshoot = 1.15f;

    private float rampUp(float input) {
        // Rises linearly from 0 at input 0 to the overshoot of 1.15 at the bounce point of 0.625.
        return input * overshoot / bouncePoint;
    }

    private float rampDown(float input) {
        // Falls linearly from 1.15 at 0.625 to exactly 1.0 at input 1. The slope is -0.15 / 0.375
        // = -0.4.
        return input * -(overshoot - 1.0f) / (1.0f - bouncePoint) + 1.0f + (overshoot - 1.0f) / (1.0f - bouncePoint);
    }

    @Override
    public float getInterpolation(float input) {
        if (input < bouncePoint) {
            return rampUp(input);
        }

        return rampDown(input);
    }
}
