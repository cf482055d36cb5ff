/*
 * Starts a Fresco animation as soon as its final image is set; an AnimatedDrawable2 first has its
 * current backend wrapped in PrivilegeAnimationCallback, with 1000 passed as the rate argument.
 */
package com.evteria.live.michannel.holder;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

class AnimationStartListener extends BaseControllerListener {
    final AutoPlayViewHolder holder;

    AnimationStartListener(AutoPlayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String s, Object o, final Animatable animatable) {
        if (animatable instanceof AnimatedDrawable2) {
            AnimatedDrawable2 adr = (AnimatedDrawable2) animatable;
            adr.setAnimationBackend(new PrivilegeAnimationCallback(this, adr.getAnimationBackend(), 1000));
        }

        animatable.start();
    }

}
