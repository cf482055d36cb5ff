/*
 * Shows a loaded music list on a MusicPageView and, after completion, decides what the page does
 * next. onNext puts the emitted list into the adapter. onComplete closes the refresh header or
 * footer and, unless reset was requested, registers a LastItemLayoutListener that inspects the
 * next layout. Both the reset path and the error path return the page's tab type to 0.
 */
package com.evteria.live.editor.music.view;

import com.common.log.Logger;
import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.model.MusicItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class MusicLayoutObserver implements Observer {

    final MusicPageView pageView;
    /**
     * When true, onComplete skips the post-layout check and sets tab type 0 directly.
     */
    final boolean reset;

    MusicLayoutObserver(MusicPageView pageView, boolean reset) {
        this.pageView = pageView;
        this.reset = reset;
    }

    @Override
    public void onNext(Object o) {
        showMusicList((List) o);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        // Clears refreshing and closes the header or footer so a failed load does not leave the
        // refresh indicator showing.
        pageView.isRefreshing = false;
        if (pageView.refreshLayout != null) {
            pageView.refreshLayout.closeHeaderOrFooter();
        }
        pageView.myTabType = 0;
    }

    public void showMusicList(List<MusicItem> list) {
        if (pageView.isRefreshing) {
            pageView.isRefreshing = false;
        }
        pageView.adapter.setMusicList(list);
    }

    @Override
    public void onComplete() {
        Logger.logWarnTagged("MusicPageView", "onGlobalLayout");
        // setItemCollected(false, 0) runs only when the store holds music; an empty store leaves
        // that state untouched.
        if (!MusicStore.getInstance().getAllMusic().isEmpty()) {
            pageView.setItemCollected(false, 0);
        }
        if (pageView.refreshLayout != null) {
            pageView.refreshLayout.closeHeaderOrFooter();
            pageView.isRefreshing = false;
        }
        if (!reset) {
            // The check waits for layout, since findLastVisibleItemPosition only reflects the new
            // items once the recycler view has placed them.
            pageView.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LastItemLayoutListener(this));
        } else {
            pageView.myTabType = 0;
        }
    }
}
