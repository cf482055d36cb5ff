/*
 * Runnable whose only work is to call hideHeadImg on the prepare-live fragment.
 */
package com.evteria.live.video.fragment;

class PrepareLiveRunnable implements Runnable {
    final BasePrepareLiveFragment fragment;

    PrepareLiveRunnable(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideHeadImg();
    }
}
