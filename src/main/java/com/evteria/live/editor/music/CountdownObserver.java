/*
 * Observes a stream of Long values but does nothing on subscribe, on each value, on error or on
 * completion, so subscribing it has no visible effect.
 */
package com.evteria.live.editor.music;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountdownObserver implements Observer<Long>
{
    final SvSelectMusicFragment fragment;

    CountdownObserver( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onSubscribe( Disposable d )
    {

    }


    @Override
    public void onNext( Long aLong )
    {

    }


    @Override
    public void onError( Throwable e )
    {

    }


    @Override
    public void onComplete()
    {

    }
}
