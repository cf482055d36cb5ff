/*
 * Shows the result of a music list request on a MusicPageView and manages its requesting and
 * refreshing flags. Each emission closes the refresh indicator, sets the collected state from
 * whether the list is empty, and hands the list to the adapter.
 */
package com.evteria.live.editor.music.view;

import com.evteria.live.editor.music.model.MusicItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class MusicListObserver implements Observer {

    final MusicPageView pageView;

    MusicListObserver(MusicPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onNext(Object o) {
        showMusicList((List) o);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * On error the footer state is left as is, while the refresh indicator is still closed and
     * both flags are cleared.
     */
    @Override
    public void onError(Throwable e) {
        pageView.requesting = false;
        if (pageView.refreshLayout != null) {
            pageView.refreshLayout.closeHeaderOrFooter();
        }
        pageView.isRefreshing = false;
    }

    @Override
    public void onComplete() {
        // The flag is cleared on completion and also on error.
        pageView.requesting = false;
        // This footer state is only set after a normal finish.
        pageView.adapter.setFooterState(3);
    }

    public void showMusicList(List<MusicItem> list) {
        if (pageView.refreshLayout != null) {
            pageView.refreshLayout.closeHeaderOrFooter();
        }
        if (pageView.isRefreshing) {
            pageView.isRefreshing = false;
        }
        // An empty list gives setItemCollected(true, 2); any items give (false, 0).
        if (!list.isEmpty()) {
            pageView.setItemCollected(false, 0);
        } else {
            pageView.setItemCollected(true, 2);
        }
        pageView.adapter.setMusicList(list);
    }

}
