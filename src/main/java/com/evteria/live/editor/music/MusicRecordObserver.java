/*
 * Observer for an RxJava stream that reacts only to failure, logging it under the
 * SvSelectMusicFragment tag; subscription, items and completion do nothing, and no callback
 * touches the held fragment.
 */
package com.evteria.live.editor.music;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the end of deleting a cached music file; a failure is only logged.
 */
class MusicRecordObserver implements Observer<Object>
{
    final SvSelectMusicFragment fragment;

    MusicRecordObserver( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe( Disposable d )
    {
    }

    @Override
    public void onNext( Object o )
    {
    }

    @Override
    public void onError( Throwable e )
    {
        Logger.logErrorTagged( "SvSelectMusicFragment", "delete music file failed: " + e );
    }

    @Override
    public void onComplete()
    {
    }
}
