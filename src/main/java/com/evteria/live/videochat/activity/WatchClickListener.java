/*
 * Handles play-button clicks on the watch screen. A resumeTime of 0 starts a fresh stream; any
 * other value reconnects at the saved position, unless the player is already playing.
 */
package com.evteria.live.videochat.activity;

import android.view.View;

// 直播播放时点击事件监听
class WatchClickListener implements View.OnClickListener
{
    final VideoChatWatchActivity activity;

    WatchClickListener(VideoChatWatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // WatchPanelListener stores the pause position in resumeTime, and WatchPlayerCallback
        // resets it to 0 when playback completes.
        if (activity.resumeTime == 0)
        {
            activity.playStream();
            activity.playButton.setVisibility(View.GONE);
        } else
        {
            if (!activity.playerPresenter.isPlaying())
            {
                activity.playButton.setVisibility(View.GONE);
                activity.playerPresenter.reconnect(activity.resumeTime);
            }
        }
    }
}
