/*
 * Per-frame listener that logs each update and forwards the animator's current value to the
 * open-live fragment's applyScale. The animator must produce Float values, because the cast fails
 * otherwise.
 */
package com.evteria.live.fragment;

import android.animation.ValueAnimator;

import com.common.log.Logger;

class OpenLiveScaleUpdateListener
    implements ValueAnimator.AnimatorUpdateListener
{

    final OpenLiveFragment owner;

    OpenLiveScaleUpdateListener(OpenLiveFragment openlivefragment)
    {
        owner = openlivefragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        Logger.logWarnTagged(owner.TAG, (new StringBuilder()).append("onAnimationUpdate animation=").append(valueanimator.hashCode()).append(", scale=").append(valueanimator.getAnimatedValue()).toString());
        owner.applyScale(((Float)valueanimator.getAnimatedValue()).floatValue());
    }
}
