/*
 * Contract between the gift views and the shared queue: which gift a view may show next, and how
 * many are pending.
 */
package com.evteria.live.gift;

import com.evteria.live.gift.model.GiftModel;

import java.util.List;

public interface GiftScheduler {
    void setViews(List<GiftContinuousView> views);
    int getPendingCount();
    GiftModel assignGift(GiftModel gift, GiftContinuousView myView);
    GiftModel nextGiftFor(GiftContinuousView myView);

    void unregister();

    void clear();
}
