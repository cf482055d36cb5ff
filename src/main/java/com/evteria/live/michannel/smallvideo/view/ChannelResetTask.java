/*
 * Runnable that sets the ChannelVideoListView adapter's load status to 2 and clears the view's
 * isLoadMoreShowing flag.
 */
package com.evteria.live.michannel.smallvideo.view;

class ChannelResetTask implements Runnable {
    final ChannelVideoListView listView;

    ChannelResetTask(ChannelVideoListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.adapter.setLoadStatus(2);
        listView.isLoadMoreShowing = false;
    }
}
