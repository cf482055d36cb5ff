/*
 * Finishes a music pick on the main thread. It removes the loading view, turns off layout
 * intercept and passes the chosen item to the fragment's listener if one is set. It then calls the
 * fragment's onBackPressed.
 */
package com.evteria.live.editor.music;

import com.evteria.live.editor.music.model.MusicItem;

import io.reactivex.functions.Consumer;

class MusicSelectConsumer implements Consumer
{
    final MusicChangeListener parentListener;
    final MusicItem musicInfoModel;

    MusicSelectConsumer( MusicChangeListener parentListener, MusicItem musicInfoModel )
    {
        this.parentListener = parentListener;
        this.musicInfoModel = musicInfoModel;
    }


    @Override
    public void accept( Object o ) throws Exception
    {
        // Only Integer values are expected, and handleResult ignores the value it is given.
        handleResult( (Integer) o );
    }


    public void handleResult( Integer integer )
    {
        if( this.parentListener.fragment.loadView != null )
        {
            this.parentListener.fragment.loadView.stopRotation();
            this.parentListener.fragment.musicLayout.removeView( this.parentListener.fragment.loadView );
        }
        this.parentListener.fragment.musicLayout.disableIntercept();
        if( this.parentListener.fragment.listener != null )
        {
            // The listener runs before onBackPressed. With no listener set the item is dropped,
            // but the back step still happens.
            this.parentListener.fragment.listener.onMusicSelected( musicInfoModel );
        }
        this.parentListener.fragment.onBackPressed();
    }
}
