/*
 * Contract for the store of pending gifts: add gifts, take the one matching a given gift, poll or
 * peek the next gift, and count what is waiting.
 */
package com.evteria.live.gift;

import com.evteria.live.gift.model.GiftModel;

public interface GiftQueue {
    GiftModel takeMatching(GiftModel gift);

    void add(GiftModel gift);

    GiftModel poll();

    GiftModel peek();

    GiftModel pollOtherThan(GiftModel giftData);

    void clear();

    int size();

    int urgentSize();
}
