/*
 * Observable source that searches the pager's pages for the gift with giftId and emits its page
 * and index as a two-element array, then completes. When there are no pages or no page views it
 * emits a "data error" error instead.
 */
package com.evteria.live.gift.view;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import com.evteria.live.gift.operation.GiftOperation;

class GiftPositionSource implements ObservableOnSubscribe<int[]> {
    final GiftMallView mallView;
    final int giftId;

    GiftPositionSource(GiftMallView mallView, int giftId) {
        this.mallView = mallView;
        this.giftId = giftId;
    }

    @Override
    public void subscribe(ObservableEmitter<int[]> e) throws Exception {
        // Stays {-1, -1} when nothing matches, which GiftPositionObserver treats as not found.
        int[] position = {-1, -1};
        List<List<GiftOperation.GiftItem>> list = mallView.giftPagerAdapter.getGiftPages();
        if (list == null || list.size() == 0 || mallView.giftPagerAdapter == null || mallView.giftPagerAdapter.getPageViews() == null || mallView.giftPagerAdapter.getPageViews().size() == 0) {
            e.onError(new Throwable("data error"));
        } else {
            // The first match wins: found ends the outer loop after the inner break, so a match at
            // page 2, index 5 emits {2, 5}.
            for (int i = 0; i < list.size(); i++) {
                boolean found = false;
                for (int j = 0; j < list.get(i).size(); j++) {
                    if (list.get(i).get(j).gift.getGiftId() == giftId) {
                        position[0] = i;
                        position[1] = j;
                        found = true;
                        break;
                    }
                }
                if (found) {
                    break;
                }
            }
            e.onNext(position);
            e.onComplete();
        }
    }
}
