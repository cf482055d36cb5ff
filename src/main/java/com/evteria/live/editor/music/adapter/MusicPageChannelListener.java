/*
 * Tracks in MusicPagerAdapter which page and channel are playing. When playback moves to another
 * channel on another page, the previously recorded page is released. The new position and channel
 * are always stored.
 */
package com.evteria.live.editor.music.adapter;

import com.evteria.live.editor.music.view.MusicPageView;

class MusicPageChannelListener implements MusicPageView.UpdateChannelTypeListener
{
    final MusicPagerAdapter pagerAdapter;


    MusicPageChannelListener( MusicPagerAdapter pagerAdapter )
    {
        this.pagerAdapter = pagerAdapter;
    }


    @Override
    public void onChannelTypeChanged(int channelType, int position)
    {
        //停止当前已有播放
        //当二者不相等且都不为初始值时，需要释放当前page
        if(channelType != pagerAdapter.selectedChannel && pagerAdapter.selectedChannel != -2 &&
                position != pagerAdapter.selectedIndex && pagerAdapter.selectedIndex != -1 &&
                position != -1)
        {
            // Release needs both old values to differ from the new ones, neither old value to be
            // its initial -2 or -1, and a new position other than -1. Example: old channel 3 at
            // index 1 and new channel 5 at index 2 releases cached page 1.
            pagerAdapter.pageCache.get( pagerAdapter.selectedIndex ).releaseIfNeeded();
        }

        pagerAdapter.selectedIndex = position;
        pagerAdapter.selectedChannel = channelType;
    }
}
