/*
 * Per-frame listener for the open-live panel animation: the animated Float value drives both the
 * space view's alpha and the panel container's slide.
 */
package com.evteria.live.fragment;

import android.animation.ValueAnimator;

import com.common.log.Logger;

class OpenLiveAlphaUpdateListener
    implements ValueAnimator.AnimatorUpdateListener
{

    final OpenLiveFragment owner;

    OpenLiveAlphaUpdateListener(OpenLiveFragment openlivefragment)
    {
        owner = openlivefragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        Logger.logWarnTagged(owner.TAG, (new StringBuilder()).append("onAnimationUpdate animation=").append(valueanimator.hashCode()).append(", ratio=").append(valueanimator.getAnimatedValue()).toString());
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        owner.spaceView.setAlpha(f);
        // The offset is (1 - f) times the panel height. For a 400 px panel: f = 0 puts it 400 px
        // down, f = 0.5 puts it 200 px down, and f = 1 puts it in place.
        owner.panelContainer.setTranslationY((1.0F - f) * owner.panelContainer.getHeight());
    }
}
