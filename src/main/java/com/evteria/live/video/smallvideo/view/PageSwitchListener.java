/*
 * Reacts to the vertical pager: the selected page index is handed to the container's content
 * offset, while drag start and drag end toggle the container's initialized and auto-play flags and
 * the click lock on its operate view. A single disposable, stored on the container, holds the
 * delayed click unlock.
 */
package com.evteria.live.video.smallvideo.view;

import com.evteria.live.video.view.WatchSwitchViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class PageSwitchListener implements WatchSwitchViewPager.ScrollListener {
    final SmallVideoContainer container;

    PageSwitchListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onPageSelected(int position) {
        container.setContentTranslationY(position);
    }

    @Override
    public void onScrollIdle() {

    }

    /**
     * A drag marks the page uninitialized, resets the offset and allows long-press actions; clicks
     * are re-enabled 1 s after the drag ends, by a timer on the main thread.
     */
    @Override
    public void onDragStart() {
        container.isInitialized = false;
        container.setContentTranslationY(0);
        container.isAutoPlay = true;
        // Cancels any pending unlock timer so it cannot fire during the new drag.
        if (container.disposable != null) {
            container.disposable.dispose();
        }

    }

    @Override
    public void onDragEnd() {
        container.isInitialized = true;
        container.isAutoPlay = false;
        container.operateView.setCanClick(false);
        // Only one unlock timer is kept: with drags ending at 0 s and 0.5 s, disposing the first
        // timer means clicks return at 1.5 s rather than at 1 s.
        if (container.disposable != null) {
            container.disposable.dispose();
        }
        container.disposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    container.operateView.setCanClick(true);
                }, throwable -> {
                });
    }

}
