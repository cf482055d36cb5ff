/*
 * Receives the locally stored music list from an RxJava stream and shows it in a MusicPageView.
 * Each emission fills the adapter with MusicStore's full music list, not the emitted one. On
 * completion, whether that store list is empty sets the collected state and the footer. An error
 * only clears the page's refreshing flag.
 */
package com.evteria.live.editor.music.view;

import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.model.MusicItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LocalMusicObserver implements Observer {

    final MusicPageView pageView;

    LocalMusicObserver(MusicPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onNext(Object o) {
        showLocalMusicList((List) o);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {
        pageView.isRefreshing = false;
    }

    @Override
    public void onComplete() {
        // An empty store gives setItemCollected(true, 2); otherwise (false, 0), plus footer state
        // 3 when recommendEmpty is set.
        if (!MusicStore.getInstance().getAllMusic().isEmpty()) {
            pageView.setItemCollected(false, 0);
            if (pageView.recommendEmpty) pageView.adapter.setFooterState(3);
        } else {
            pageView.setItemCollected(true, 2);
        }
    }

    public void showLocalMusicList(List<MusicItem> list) {
        // A non-empty recommend list switches the page's tab type to 1 before the list is shown.
        if (!MusicStore.getInstance().getRecommends().isEmpty()) {
            pageView.myTabType = 1;
        }
        if (pageView.isRefreshing) {
            pageView.isRefreshing = false;
        }
        pageView.adapter.setMusicList(MusicStore.getInstance().getAllMusic());
    }

}
