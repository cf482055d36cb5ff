/*
 * Rx Function that captures every gift query parameter at construction. For each incoming value it
 * casts that value to the DAO Gift and passes it, with those parameters, to the owner's
 * queryGifts, returning the result. It uses raw types, so only the cast in apply checks the input,
 * and a non-Gift value throws ClassCastException. The arrays are stored by reference, so later
 * changes to them show up in subsequent calls.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.dao.Gift;

import io.reactivex.functions.Function;

final class GiftQueryFunction implements Function {
    private final GiftOperation owner;
    private final Long[] giftIds;
    private final Long[] giftTypes;
    private final long   zuid;
    private final String tabName;
    private final long   timestamp;
    private final Boolean[] flags;
    private final int tabType;
    private final int mallType;
    private final long ts;
    private final int pageSize;

    GiftQueryFunction(GiftOperation owner, Long[] giftIds, Long[] giftTypes, long zuid, String tabName, long timestamp, Boolean[] flags, int tabType, int mallType, long ts, int pageSize) {
        this.owner = owner;
        this.giftIds = giftIds;
        this.giftTypes = giftTypes;
        this.zuid = zuid;
        this.tabName = tabName;
        this.timestamp = timestamp;
        this.flags = flags;

        this.tabType = tabType;
        this.mallType = mallType;
        this.ts = ts;
        this.pageSize = pageSize;
    }

    @Override
    public Object apply(Object gift) throws Exception {
        return owner.queryGifts(giftIds, giftTypes, zuid, tabName, timestamp, flags, tabType, mallType, ts, pageSize, (Gift) gift);
    }
}
