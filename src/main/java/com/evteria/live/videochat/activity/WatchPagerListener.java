/*
 * Turns swipe gestures on the anchor pager into anchor switches: a right swipe calls
 * switchAnchor(true) and a left swipe calls switchAnchor(false). Page selection and reset are
 * ignored.
 */
package com.evteria.live.videochat.activity;

import com.evteria.live.videochat.view.VideoChatWatchSwitchViewPager;

/**
 * 监听主播左右滑动（切换主播）
 */
class WatchPagerListener implements VideoChatWatchSwitchViewPager.OnSwitchListener
{
    final VideoChatWatchActivity activity;

    WatchPagerListener(VideoChatWatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position)
    {

    }

    /**
     * 切换按钮前一个主播
     */
    @Override
    public void onSwipeRight()
    {
        activity.switchAnchor(true);
    }

    /**
     * 切换按钮后一个主播
     */
    @Override
    public void onSwipeLeft()
    {
        activity.switchAnchor(false);
    }

    @Override
    public void onPageReset()
    {
    }
}
