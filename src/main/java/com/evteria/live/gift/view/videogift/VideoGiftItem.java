package com.evteria.live.gift.view.videogift;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.model.GiftRecvModel;

/**
 * A received video gift waiting in the big-animation queue: the received gift message, with its
 * sender's info, as it is handed to the player when its turn comes.
 */
public class VideoGiftItem {
    private final GiftRecvModel<?> giftModel;

    public VideoGiftItem(GiftRecvModel<?> giftModel) {
        this.giftModel = giftModel;
    }

    public GiftRecvModel<?> getGiftModel() {
        return giftModel;
    }

    /** The gift of the message (null when the message carries none). */
    public Gift getGift() {
        return giftModel == null ? null : giftModel.getGift();
    }

    @Override
    public String toString() {
        return "VideoGiftItem{" + giftModel + "}";
    }
}
