/*
 * Observer for the {page, index} pair that GiftPositionSource emits. It switches the gift pager to
 * that page and selects the gift at that index through giftSelectController. Errors are only
 * logged, and subscription and completion do nothing.
 */
package com.evteria.live.gift.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.main.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftPositionObserver implements Observer<int[]> {
    final GiftMallView mallView;

    GiftPositionObserver(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        return;
    }

    @Override
    public void onNext(int[] position_page) {
        selectGiftPosition(position_page);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftMallView.TAG, e.getMessage());
    }

    @Override
    public void onComplete() {
        return;
    }

    public void selectGiftPosition(int[] position_page) {
        // position_page[0] is the page and position_page[1] the index within it; this log runs
        // before any check.
        Logger.logWarnTagged(GiftMallView.TAG, "position_page is " + position_page[0] + " position_index is " + position_page[1]);
        List<List<GiftOperation.GiftItem>> list = mallView.giftPagerAdapter.getGiftPages();
        // Page -1 means no gift matched, so nothing is selected.
        if (-1 == position_page[0]) {
            return;
        }
        if (list == null || list.size() == 0 || mallView.giftPagerAdapter.getPageViews().size() == 0) {
            Logger.logVerboseTagged(GiftMallView.TAG, "source is error or CacheListView().size() == 0");
            return;
        }
        // Passing false jumps straight to the page with no smooth scroll.
        mallView.giftViewPager.setCurrentItem(position_page[0], false);

        RecyclerView recyclerView = (RecyclerView) ((GiftDisplayView) mallView.giftPagerAdapter.getPageViews().get(position_page[0])).findViewById(R.id.gift_display_recycleview);
        // getChildAt counts attached children, so view is null when the recycler is missing or
        // that child is not attached; select still receives the item and index.
        View view = recyclerView != null ? recyclerView.getChildAt(position_page[1]) : null;
        mallView.giftSelectController.select(view, list.get(position_page[0]).get(position_page[1]), position_page[1]);
    }
}
