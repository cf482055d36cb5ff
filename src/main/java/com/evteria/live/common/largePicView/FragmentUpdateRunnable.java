/*
 * Makes the fragment recalculate its translation when run, and does no other work.
 */
package com.evteria.live.common.largePicView;

class FragmentUpdateRunnable implements Runnable {
    final LargePicViewFragment fragment;

    FragmentUpdateRunnable(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.calculateTranslation();
    }
}
