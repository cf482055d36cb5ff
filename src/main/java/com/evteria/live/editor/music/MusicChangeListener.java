/*
 * Reacts to the music presenter's callbacks by moving onto the Android main thread before touching
 * views. A play event closes the loading view, hands the item to the fragment and leaves the
 * screen. A finished download only closes the loading view. The emitted 0 exists only to carry
 * control onto the main thread.
 */
package com.evteria.live.editor.music;

import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.presenter.MusicPlayPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

class MusicChangeListener implements MusicPlayPresenter.MusicSelectListener
{
    final SvSelectMusicFragment fragment;

    MusicChangeListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onPlay( final MusicItem musicInfoModel )
    {
        //切换到主线程结束加载动画
        Observable.just( 0 ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new MusicSelectConsumer( this, musicInfoModel ) );
    }


    @Override
    public void onDownloaded( final MusicItem musicInfoModel )
    {
        //切换到主线程结束加载动画
        Observable.just( 0 ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new LoadingDismissConsumer( this ) );
    }
}
