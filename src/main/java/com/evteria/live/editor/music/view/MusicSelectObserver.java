/*
 * Applies a music selection change once an RxJava stream emits. Each emission marks the item at
 * position as collected or not. It then tells the page's tab listener, passing the adapter's item
 * at that position and the channel's music id. Last, it posts a MusicEvent for the given item on
 * the default EventBus.
 */
package com.evteria.live.editor.music.view;

import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class MusicSelectObserver implements Observer<Object> {

    final MusicPageView pageView;
    final Boolean selected;
    final int position;
    final MusicItem musicItem;

    MusicSelectObserver(MusicPageView pageView, Boolean selected, int position, MusicItem musicItem) {
        this.pageView = pageView;
        this.selected = selected;
        this.position = position;
        this.musicItem = musicItem;
    }

    @Override
    public void onNext(Object o) {
        // Nothing happens if the page has no adapter; errors and completion are ignored.
        if (pageView.adapter != null) {
            pageView.setItemCollected(selected, position);
            pageView.notifyTabListener.onMusicLoad(pageView.adapter.getMusicAt(position), selected, pageView.channel.getMusicId());
            EventBus.getDefault().post(new EventClass.TabSwitchEvent.MusicEvent(musicItem, selected));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
