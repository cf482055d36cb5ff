/*
 * Turns off the adapter's empty-state display. LocalVideoView posts this 500 ms after it starts a
 * refresh.
 */
package com.evteria.live.editor.selector.view;

class AdapterModeRunnable implements Runnable {
    final LocalVideoView view;

    AdapterModeRunnable(LocalVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.adapter.setShowEmpty(false);
    }
}
