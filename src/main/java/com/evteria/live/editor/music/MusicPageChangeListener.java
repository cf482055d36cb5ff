/*
 * Handles each page switch in two steps. When the category adapter reports that the playing
 * channel is not the current one, it pauses the current page. In every case it then resets the
 * page at the newly selected position.
 */
package com.evteria.live.editor.music;

import android.support.v4.view.ViewPager;

class MusicPageChangeListener implements ViewPager.OnPageChangeListener
{
    final SvSelectMusicFragment fragment;


    MusicPageChangeListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {

    }


    @Override
    public void onPageSelected( int position )
    {
        if(fragment.categoryAdapter.isCurrentChannel() == false)
        {
            //当二者不相等时需要停止播放
            fragment.categoryAdapter.pauseCurrentPage();
        }

        fragment.categoryAdapter.resetPage( position );
    }


    @Override
    public void onPageScrollStateChanged( int state )
    {
    }
}
