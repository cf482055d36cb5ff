/*
 * Turns one balance detail response into plain, serializable lists that the screens read: the real
 * diamond count, the gift card total, and the usable and expired virtual diamonds and gift cards.
 * The constructor walks the response once and takes a single current time in seconds. It passes
 * that time to every entry, so each entry's days left are measured from the same moment. Gift
 * cards look their name up in the gift cache when built, and refereshGiftCardList repeats that
 * lookup for both card lists.
 */
package com.evteria.live.pay.model;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Pay.ExpireOrderHistoryRecord;
import com.evteria.live.proto.Pay.ExpireOrderRecord;
import com.evteria.live.proto.Pay.QueryBalanceDetailResponse;
import com.evteria.live.proto.Pay.VirtualGem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 余额明细：真实钻石数，可用与已过期的虚拟钻石（返现）和礼物卡。
 * Built from the balance detail query; times from the server are in seconds.
 */
public class BalanceDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 86400 seconds; leftDay is computed by integer division by this, so 129600 seconds left gives
     * 1 day.
     */
    private static final long DAY_SECONDS = 24 * 60 * 60;

    private final int diamondCount;
    private final long giftTotalValue;
    private final List<VirtualDiamond> virtualDiamondList = new ArrayList<>();
    private final List<VirtualDiamond> expiredVirtualDiamondList = new ArrayList<>();
    private final List<GiftCard> giftCardList = new ArrayList<>();
    private final List<GiftCard> expiredGiftCardList = new ArrayList<>();

    public BalanceDetail(QueryBalanceDetailResponse rsp) {
        // Milliseconds are turned into seconds to match the server's endTime values.
        long now = System.currentTimeMillis() / 1000;
        // A null count from the response is stored as 0, and so is a null gift card total.
        diamondCount = rsp.getRealGemCnt() == null ? 0 : rsp.getRealGemCnt();
        giftTotalValue = rsp.getGiftCardsValues() == null ? 0 : rsp.getGiftCardsValues();
        // Each list in the response is skipped when null; an empty list adds nothing.
        if (rsp.getVirtualGemListList() != null) {
            for (VirtualGem gem : rsp.getVirtualGemListList()) {
                virtualDiamondList.add(new VirtualDiamond(toInt(gem.getVirtualGemCnt()), toLong(gem.getEndTime()), now));
            }
        }
        if (rsp.getGiftCardListList() != null) {
            for (com.evteria.live.proto.Pay.GiftCard card : rsp.getGiftCardListList()) {
                giftCardList.add(new BalanceDetail.GiftCard(toInt(card.getGiftId()), toInt(card.getGiftCardCnt()), toLong(card.getEndTime()), now));
            }
        }
        // Expired entries come from the history record, not from the live lists, and are built
        // with the same now.
        ExpireOrderHistoryRecord history = rsp.getHistory();
        if (history != null) {
            if (history.getGemsList() != null) {
                for (ExpireOrderRecord record : history.getGemsList()) {
                    expiredVirtualDiamondList.add(new VirtualDiamond(toInt(record.getWorthGem()), toLong(record.getEndTime()), now));
                }
            }
            if (history.getCardsList() != null) {
                for (ExpireOrderRecord record : history.getCardsList()) {
                    expiredGiftCardList.add(new BalanceDetail.GiftCard(toInt(record.getGiftId()), toInt(record.getGiftCnt()), toLong(record.getEndTime()), now));
                }
            }
        }
    }

    /**
     * Unboxes a proto value that may be null, giving 0 for null.
     */
    private static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    private static long toLong(Long value) {
        return value == null ? 0 : value;
    }

    /**
     * Seconds are multiplied by 1000 for Date, and the day is taken in the device's default time
     * zone; a new formatter is made per call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    static String formatDate(long timeSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeSeconds * 1000));
    }

    /**
     * Looks the gift names of the cards up again, after the gift cache has changed.
     */
    public void refereshGiftCardList() {
        // Both usable and expired cards are refreshed; their counts and dates stay as they were.
        for (GiftCard card : giftCardList) {
            card.refreshGiftName();
        }
        for (GiftCard card : expiredGiftCardList) {
            card.refreshGiftName();
        }
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public long getGiftTotalValue() {
        return giftTotalValue;
    }

    /**
     * Returns the internal list itself, so changes made by a caller show in this object; the other
     * list getters behave the same way.
     */
    public List<VirtualDiamond> getVirtualDiamondList() {
        return virtualDiamondList;
    }

    public List<VirtualDiamond> getExpiredVirtualDiamondList() {
        return expiredVirtualDiamondList;
    }

    public List<GiftCard> getGiftCardList() {
        return giftCardList;
    }

    public List<GiftCard> getExpiredGiftCardList() {
        return expiredGiftCardList;
    }

    /**
     * Time left until endTime: leftDay counts whole days (negative once expired, 0 on the last
     * day) and leftSecond the seconds.
     */
    public static class Expiring implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String expireDate;
        public final int leftDay;
        public final long leftSecond;

        Expiring(long endTime, long now) {
            expireDate = formatDate(endTime);
            leftSecond = endTime - now;
            // Worked numbers: 90000 seconds left gives leftDay 1, 3600 gives 0, and any negative
            // leftSecond gives -1 however large it is.
            leftDay = leftSecond < 0 ? -1 : (int) (leftSecond / DAY_SECONDS);
        }
    }

    /**
     * 虚拟钻石（返现），count 为数量。
     */
    public static class VirtualDiamond extends Expiring {
        private static final long serialVersionUID = 1L;

        public final int count;

        public VirtualDiamond(int count, long endTime, long now) {
            super(endTime, now);
            this.count = count;
        }
    }

    /**
     * 礼物卡：giftId 的礼物 count 个。
     */
    public static class GiftCard extends Expiring {
        private static final long serialVersionUID = 1L;

        public final int giftId;
        public final int count;
        /**
         * Not final, because refreshGiftName overwrites it after the gift cache changes.
         */
        public String giftName;

        public GiftCard(int giftId, int count, long endTime, long now) {
            super(endTime, now);
            this.giftId = giftId;
            this.count = count;
            // The name is looked up at construction, so it reflects the gift cache at that moment.
            refreshGiftName();
        }

        void refreshGiftName() {
            Gift gift = GiftManager.findGiftById(giftId);
            // An id the cache does not know gives an empty name rather than null.
            this.giftName = gift == null ? "" : gift.getName();
        }

        public String getGiftName() {
            return giftName;
        }
    }
}
