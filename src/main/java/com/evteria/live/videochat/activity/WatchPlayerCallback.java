/*
 * Player event listener for the watch screen. When the stream is prepared, it swaps the cover for
 * the video and stops the loading spinner. On completion it restarts from the beginning, and all
 * other events are only logged. Info code 50001 reveals the video the same way onPrepared does,
 * unless the activity is finishing.
 */
package com.evteria.live.videochat.activity;

import android.os.Message;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.video.widget.PlayerEventAdapter;

class WatchPlayerCallback extends PlayerEventAdapter
{
    final VideoChatWatchActivity activity;

    WatchPlayerCallback(VideoChatWatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadStart()
    {
        Logger.logVerboseTagged(VideoChatWatchActivity.TAG, "onLoad");
    }

    @Override
    public void onPrepared()
    {
        activity.switchViewPager.hideCover();
        activity.switchViewPager.showVideo();
        activity.operationView.onPlayerPrepared();
        activity.loadingView.setVisibility(View.GONE);
        activity.loadingView.clearAnimation();
        Logger.logVerboseTagged(VideoChatWatchActivity.TAG, "onPrepared");
    }

    @Override
    public void onBufferingUpdate(int percent)
    {

    }

    @Override
    public void onCompletion()
    {
        Logger.logVerboseTagged(VideoChatWatchActivity.TAG, "onCompletion");
        // Reconnecting at 0 and clearing resumeTime makes playback loop. A later play-button click
        // then takes the fresh-stream path in WatchClickListener.
        activity.playerPresenter.reconnect(0);
        activity.resumeTime = 0;
    }

    @Override
    public void onError(int what)
    {
        Logger.logVerboseTagged(VideoChatWatchActivity.TAG, "onError : " + what);
    }

    @Override
    public void onInfo(Message msg)
    {
        int what = msg.what;
        Logger.logVerboseTagged(VideoChatWatchActivity.TAG, "onInfo " + what);
        // Returning early keeps info callbacks that arrive while the activity is finishing from
        // touching the pager.
        if (activity.isFinishing())
        {
            return;
        }
        switch (what)
        {
            case 3:
            {
                break;
            }
            case 50001:
            {
                activity.switchViewPager.hideCover();
                activity.switchViewPager.showVideo();
                break;
            }
            default:
            {
                break;
            }
        }

    }
}
