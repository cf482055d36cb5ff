/*
 * Runnable that sets BaseSmallVideoView's adapter to load status 2 and clears the view's
 * isLoadingMore flag.
 */
package com.evteria.live.michannel.smallvideo.view;

class ScrollResetTask implements Runnable {
    final BaseSmallVideoView smallVideoView;

    ScrollResetTask(BaseSmallVideoView smallVideoView) {
        this.smallVideoView = smallVideoView;
    }

    @Override
    public void run() {
        smallVideoView.adapter.setLoadStatus(2);
        smallVideoView.isLoadingMore = false;
    }
}
