/*
 * Relays each player callback to the matching method of the fragment's category adapter. Progress
 * goes to updateProgress, title to updateMessage, prepared to setLoading, error to setError and
 * focus lost to setEmpty. Each call is skipped while the adapter is null, so callbacks that arrive
 * before it exists are lost.
 */
package com.evteria.live.editor.music;

import com.common.log.Logger;
import com.evteria.live.editor.music.presenter.MusicPlayPresenter;

class MusicPlayerStateListener implements MusicPlayPresenter.PlayCallback
{
    final SvSelectMusicFragment fragment;

    MusicPlayerStateListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onProgress( int position )
    {
        // Logs at warning level on every progress tick, and does so before the adapter null check.
        Logger.logWarnTagged(fragment.TAG, "setUpdateProgressListener-value:" + position);
        if( fragment.categoryAdapter != null )
        {
            fragment.categoryAdapter.updateProgress( position );
        }
    }


    @Override
    public void onTitle( String songName )
    {
        if( fragment.categoryAdapter != null )
        {
            fragment.categoryAdapter.updateMessage( songName );
        }
    }


    @Override
    public void onPrepared( boolean isPrepared )
    {
        if( fragment.categoryAdapter != null )
        {
            // The prepared flag is passed through unchanged as the loading flag.
            fragment.categoryAdapter.setLoading( isPrepared );
        }
    }


    @Override
    public void onError( boolean hasError )
    {
        if( fragment.categoryAdapter != null )
        {
            fragment.categoryAdapter.setError( hasError );
        }
    }


    @Override
    public void onFocusLost( boolean isPlaying )
    {
        if( fragment.categoryAdapter != null )
        {
            // The playing flag from a focus loss becomes the empty flag.
            fragment.categoryAdapter.setEmpty( isPlaying );
        }
    }
}
