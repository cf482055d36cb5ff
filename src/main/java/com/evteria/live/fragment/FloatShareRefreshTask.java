/*
 * Runnable that restores the activity state through the fragment's restoreActivityState when it
 * runs.
 */
package com.evteria.live.fragment;

class FloatShareRefreshTask implements Runnable {
    final FloatShareFragment fragment;

    FloatShareRefreshTask(FloatShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.restoreActivityState();
    }
}
