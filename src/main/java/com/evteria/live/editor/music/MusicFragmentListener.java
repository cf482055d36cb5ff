/*
 * Turns the fragment's music list events into calls on its music player. For a preview it also
 * puts a centered loading view on the music layout and switches the layout into intercept mode.
 * That state lasts until MusicSelectConsumer or LoadingDismissConsumer removes the view and
 * disables intercept on the main thread.
 */
package com.evteria.live.editor.music;

import android.widget.RelativeLayout;

import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.view.MusicLoadView;

class MusicFragmentListener implements SvSelectMusicFragment.MusicListener
{
    final SvSelectMusicFragment fragment;

    MusicFragmentListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onMusicPicked( final MusicItem musicInfoModel )
    {
        fragment.musicPlayer.play( musicInfoModel );
        fragment.musicPlayer.resume();
    }


    @Override
    public void onPositionCleared( int position )
    {
        // The position argument is ignored, and the whole player is stopped.
        fragment.musicPlayer.stop();
    }


    @Override
    public void onMusicPreview( MusicItem model )
    {
        fragment.loadView = new MusicLoadView( fragment.getContext() );
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
        params.addRule( RelativeLayout.CENTER_IN_PARENT );
        fragment.musicLayout.addView( fragment.loadView, params );
        // Intercept stays on until the presenter reports play or download and MusicChangeListener
        // schedules the matching consumer.
        fragment.musicLayout.enableIntercept();

        fragment.musicPlayer.addToPlaylist( model, true );
    }


    @Override
    public void onPlaybackStopped()
    {
        fragment.musicPlayer.reset();
    }
}
