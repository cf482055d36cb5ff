/*
 * Keeps the shared MusicStore in step when a page reports a song's love state.
 */
package com.evteria.live.editor.music.adapter;

import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.view.MusicPageView;

class MusicPageCollectListener implements MusicPageView.OnMusicLoadListener
{
    final MusicPagerAdapter pagerAdapter;

    MusicPageCollectListener(MusicPagerAdapter pagerAdapter)
    {
        this.pagerAdapter = pagerAdapter;
    }


    /**
     * 同步歌曲的喜爱状态
     */
    @Override
    public void onMusicLoad( MusicItem item, boolean loveTag, int position )
    {
        // Position -1 additionally triggers updateMusicState; setFavorite runs in every case.
        if (position == -1)
        {
            MusicStore.getInstance().updateMusicState(item, loveTag);
        }
        MusicStore.getInstance().setFavorite(item, loveTag);
    }
}
