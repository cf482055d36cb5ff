/*
 * Receives the channel list fetched for the fragment. A delivered list is stored and pushed into
 * the category adapter, and then the tab strip is rebound to the view pager. Completion and error
 * both end the refresh animation, clear the loading flags and call showContent(false, false).
 */
package com.evteria.live.editor.music;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import com.evteria.live.editor.music.model.MusicRecord;

class MusicListObserver implements Observer<List<MusicRecord>>
{
    final SvSelectMusicFragment fragment;
    MusicListObserver( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe( Disposable d )
    {

    }


    @Override
    public void onNext( List<MusicRecord> music )
    {
        onListReceived( music );
    }


    @Override
    public void onError( Throwable e )
    {
        // Errors are not reported separately; they take exactly the same path as a normal
        // completion.
        onComplete();
    }


    @Override
    public void onComplete()
    {
        // When refreshLayout is null, the loading and hasLoaded flags are left as they are, but
        // showContent still runs.
        if( fragment.refreshLayout != null )
        {
            fragment.refreshLayout.closeHeaderOrFooter();
            fragment.loading = false;
            fragment.hasLoaded = false;
        }
        fragment.showContent( false, false );
    }

    public void onListReceived( List<MusicRecord> musicList )
    {
        //从服务端获取了musicList
        fragment.musicItems = musicList;
        fragment.categoryAdapter.setMusicList( musicList );
        fragment.tabLayout.setViewPager( fragment.viewPager );
    }

}
