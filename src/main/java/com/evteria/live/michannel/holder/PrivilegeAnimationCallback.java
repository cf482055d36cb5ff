/*
 * Wraps an existing Fresco animation backend in FrameCountBackend, passing along the fps value
 * given by the caller, and keeps the listener that created it.
 */
package com.evteria.live.michannel.holder;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.evteria.live.fragment.MyPrivilegePreViewFragment;

class PrivilegeAnimationCallback extends MyPrivilegePreViewFragment.FrameCountBackend {
    final AnimationStartListener outer;

    PrivilegeAnimationCallback(AnimationStartListener startListener, AnimationBackend animationBackend, int fps) {
        super(animationBackend, fps);
        this.outer = startListener;
    }
}
