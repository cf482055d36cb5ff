/*
 * Runs once after the music list lays out and decides whether the page moves on to its recommended
 * list. A MusicLayoutObserver registers it on the recycler view's tree observer after a non-reset
 * load completes, and it reads that observer's page view state.
 */
package com.evteria.live.editor.music.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewTreeObserver;

import com.common.log.Logger;

class LastItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MusicLayoutObserver observer;

    LastItemLayoutListener(MusicLayoutObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        Logger.logWarnTagged("MusicPageView", "onGlobalLayout");
        LinearLayoutManager layoutManager = (LinearLayoutManager) observer.pageView.recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        Logger.logWarnTagged("MusicPageView", "lastVisibleItemPosition:" + lastVisibleItemPosition + "itemCount:" + itemCount);
        // True when the last item is on screen, e.g. 5 items with last visible index 4, and then
        // setMyRecommendMusicList(false) is called; otherwise tab type and footer are reset.
        if (lastVisibleItemPosition >= itemCount - 1 && (lastVisibleItemPosition != itemCount || itemCount != 10)) {
            observer.pageView.setMyRecommendMusicList(false);
        } else {
            observer.pageView.myTabType = 0;
            observer.pageView.adapter.setFooterState(2);
        }

        // Removing itself keeps this a one-shot check; left registered it would rerun on every
        // later layout.
        observer.pageView.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
