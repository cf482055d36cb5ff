/*
 * Control-panel callbacks for the watch screen. Only the play/pause toggle does anything: the
 * other panel events are empty, and refresh just forwards to the empty stop handler. The toggle
 * shares the player presenter, the play button and resumeTime with WatchClickListener.
 */
package com.evteria.live.videochat.activity;

import android.view.View;

import com.evteria.live.video.helper.TouchDelegateHelper;

/**
 * 控制面板事件监听器
 *
 * @description {@link #onPlayStateToggle()}为切换播放和暂停
 */
class WatchPanelListener implements TouchDelegateHelper.PanelCallback
{
    final VideoChatWatchActivity activity;

    WatchPanelListener(VideoChatWatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPanelHide()
    {

    }

    @Override
    public void onPanelShow()
    {

    }

    @Override
    public void onPlayStateToggle()
    {
        if (activity.playerPresenter.isPlaying())
        {
            activity.playerPresenter.pause();
            activity.playButton.setVisibility(View.VISIBLE);
            // The position saved here is where reconnect resumes from, both in the else branch
            // below and in WatchClickListener.
            activity.resumeTime = activity.playerPresenter.getCurrentPosition();
        } else
        {
            activity.playButton.setVisibility(View.GONE);
            activity.playerPresenter.reconnect(activity.resumeTime);
        }
    }

    @Override
    public void onPanelProgress(float percent)
    {

    }

    @Override
    public void onPanelResume()
    {

    }

    @Override
    public void onPanelPause()
    {

    }

    @Override
    public void onPanelStop()
    {

    }

    @Override
    public void onPanelRefresh()
    {
        onPanelStop();
    }
}
