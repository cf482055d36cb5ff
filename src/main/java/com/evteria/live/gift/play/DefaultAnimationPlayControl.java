package com.evteria.live.gift.play;

import com.common.base.BaseActivity;

/**
 * The play control getInstance hands out: it only tells the registered listeners when an item
 * starts (prepare) and ends (play).
 */
class DefaultAnimationPlayControl extends AnimationPlayControlTemplate<Object> {

    DefaultAnimationPlayControl(BaseActivity activity, boolean autoPlay) {
        super(activity, autoPlay);
    }

    @Override
    protected void onPrepare(Object o) {
        for (PlayListener listener : listeners) {
            listener.onStart(o);
        }
    }

    @Override
    protected void onPlay(Object o) {
        for (PlayListener listener : listeners) {
            listener.onEnd(o);
        }
    }
}
