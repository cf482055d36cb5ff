/*
 * Takes down the loading indicator when it receives a value. It stops the spinner and detaches it
 * from the music layout if one is present, then always lets the layout stop intercepting.
 */
package com.evteria.live.editor.music;

import io.reactivex.functions.Consumer;

class LoadingDismissConsumer implements Consumer
{
    final MusicChangeListener parentListener;


    LoadingDismissConsumer( MusicChangeListener parentListener )
    {
        this.parentListener = parentListener;
    }


    @Override
    public void accept( Object o ) throws Exception
    {
        // The raw Consumer receives an Object, and anything other than an Integer fails this cast;
        // handleResult never reads the value itself.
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
    }
}
