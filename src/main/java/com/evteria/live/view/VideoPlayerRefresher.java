/*
 * Updates the player view's progress, then schedules the view's progressRunnable on the main
 * thread one second later.
 */
package com.evteria.live.view;

import com.common.thread.MainThreadHandler;

class VideoPlayerRefresher implements Runnable{
    final AddVideoPlayerView playerView;

    VideoPlayerRefresher(AddVideoPlayerView vv) {playerView = vv;}

    @Override
    public void run() {
        playerView.updateProgress();
        MainThreadHandler.getHandler().postDelayed(playerView.progressRunnable, 1000L);
    }
}
