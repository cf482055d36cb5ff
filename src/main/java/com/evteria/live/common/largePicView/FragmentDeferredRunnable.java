/*
 * Starts the fragment's exit animation when run; it keeps no state besides the fragment.
 */
package com.evteria.live.common.largePicView;

class FragmentDeferredRunnable implements Runnable {
    final LargePicViewFragment fragment;

    FragmentDeferredRunnable(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startExitAnimation();
    }
}
