/*
 * Runnable that calls the list view's onScrollIdle, so the idle handling can run from a posted
 * task as well as from scroll events.
 */
package com.evteria.live.michannel.smallvideo.view;

class ChannelVideoRefreshTask implements Runnable {
    final ChannelVideoListView listView;

    ChannelVideoRefreshTask(ChannelVideoListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.onScrollIdle();
    }
}
