/*
 * FrameCountBackend subclass that adds no behaviour of its own. It passes the wrapped backend and
 * count to the base constructor and keeps a reference to the listener that created it.
 */
package com.evteria.live.fragment;

import com.facebook.fresco.animation.backend.AnimationBackend;

class PreViewLoopCallback extends com.evteria.live.fragment.MyPrivilegePreViewFragment.FrameCountBackend {

    final MyPrivilegeControllerListener owner;

    PreViewLoopCallback(MyPrivilegeControllerListener myprivilegecontrollerlistener, AnimationBackend backend, int i) {
        super(backend, i);
        owner = myprivilegecontrollerlistener;
    }
}
