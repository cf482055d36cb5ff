/*
 * Deferred layout change: when run, it applies the LayoutParams captured at construction to the
 * fragment's container view.
 */
package com.evteria.live.vfans;

import android.view.ViewGroup;

class SetLayoutParamsTask implements Runnable {
    final VfansFragment fragment;
    final ViewGroup.LayoutParams params;

    SetLayoutParamsTask(VfansFragment fragment, ViewGroup.LayoutParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void run() {
        // The fragment's container must be non-null by the time this runs.
        fragment.container.setLayoutParams(params);
    }
}
