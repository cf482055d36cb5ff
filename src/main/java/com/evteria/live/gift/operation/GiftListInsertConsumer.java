package com.evteria.live.gift.operation;

import com.evteria.live.gift.model.entity.GiftInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Wraps each gift and inserts it into list at the gift's position.
 */
class GiftListInsertConsumer implements Consumer<GiftInfo> {
    final AdBannerManager owner;
    final List<AdBannerManager.GiftItem> list;

    GiftListInsertConsumer(AdBannerManager owner, List<AdBannerManager.GiftItem> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void accept(GiftInfo gift) throws Exception {
        insertGift(gift);
    }

    private void insertGift(GiftInfo gift) {
        AdBannerManager.GiftItem item = new AdBannerManager.GiftItem();
        item.gift = gift;
        // The list must already hold at least that many items. Callers should feed gifts in
        // ascending position so earlier inserts do not shift later ones.
        list.add(gift.getPosition(), item);
    }
}
