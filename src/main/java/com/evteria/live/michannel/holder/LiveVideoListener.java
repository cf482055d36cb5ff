/*
 * Player event listener for a LiveViewHolder. It ignores every event except errors, and on an
 * error it hides that holder's cover image.
 */
package com.evteria.live.michannel.holder;

import android.os.Message;
import android.view.View;

import com.evteria.live.video.widget.PlayerEventListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

class LiveVideoListener implements PlayerEventListener {
    final LiveViewHolder viewHolder;

    LiveVideoListener(LiveViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onPlayerState(int state) {

    }

    @Override
    public void onPlayerMessage(Message msg) {
    }

    @Override
    public void onPlayerProgress(int progress) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError() {
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the view
        // change to the main thread after the 100 ms delay.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> viewHolder.coverIv.setVisibility(View.GONE));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }
}
