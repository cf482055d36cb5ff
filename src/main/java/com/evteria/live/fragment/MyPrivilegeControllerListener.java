/*
 * Fresco controller listener for the privilege preview image: once the final image is set, it
 * starts the image's animation. For animated images it first wraps the animation backend in
 * PreViewLoopCallback.
 */
package com.evteria.live.fragment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

class MyPrivilegeControllerListener extends BaseControllerListener {

    final MyPrivilegePreViewFragment owner;

    MyPrivilegeControllerListener(MyPrivilegePreViewFragment myprivilegepreviewfragment) {
        super();
        owner = myprivilegepreviewfragment;
    }

    @Override
    public void onFinalImageSet(String s, Object obj, Animatable animatable) {
        if ((animatable instanceof AnimatedDrawable2)) {
            AnimatedDrawable2 drawable = (AnimatedDrawable2) animatable;
            // The wrapper gets this listener, the original backend and the value 1000; its frame
            // handling comes from the fragment's FrameCountBackend base.
            drawable.setAnimationBackend(new PreViewLoopCallback(this, drawable.getAnimationBackend(), 1000));
        }
        // Static images come without an animatable
        if (animatable != null) {
            animatable.start();
        }
    }
}
