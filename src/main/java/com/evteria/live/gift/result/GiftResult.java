package com.evteria.live.gift.result;

import com.evteria.live.dao.Gift;
import com.evteria.live.proto.Effect.GiftAccumulativeCntItem;
import com.evteria.live.proto.Effect.GiftCard;
import com.evteria.live.proto.Effect.RoomEffects;

import java.util.ArrayList;
import java.util.List;

/**
 * 进房时拉到的房间礼物信息：房间可送的礼物、主播开播以来的票数、房间特效、
 * 礼物卡等附加信息，以及是否屏蔽全站礼物推送。
 */
public class GiftResult {

    /**
     * The gifts of a room, in the server's order.
     */
    public static class GiftList extends ArrayList<Gift> {
        /**
         * The gift of that id, or null when the room does not offer it.
         */
        public Gift findGift(int giftId) {
            for (Gift gift : this) {
                if (gift.getGiftId() == giftId) {
                    return gift;
                }
            }
            return null;
        }
    }

    /**
     * What the room's answer carries besides gifts and effects: the viewer's gift cards (and the
     * cards usable now), the gift of paid barrage, the viewer's diamonds and the counts of level
     * gifts.
     */
    public static class GiftExtraInfo {
        public final List<GiftCard> giftCards;
        public final List<Integer> usableGiftCardIds;
        public final int bulletGiftId;
        public final int usableGemCnt;
        public final List<GiftAccumulativeCntItem> accumulativeCntItems;

        public GiftExtraInfo(List<GiftCard> giftCards, List<Integer> usableGiftCardIds, int bulletGiftId,
                             int usableGemCnt, List<GiftAccumulativeCntItem> accumulativeCntItems) {
            this.giftCards = giftCards;
            this.usableGiftCardIds = usableGiftCardIds;
            this.bulletGiftId = bulletGiftId;
            this.usableGemCnt = usableGemCnt;
            this.accumulativeCntItems = accumulativeCntItems;
        }
    }

    private final String roomId;
    private final GiftList giftList;
    private final int ticket;
    private final RoomEffects roomEffectInfo;
    private final GiftExtraInfo giftExtraInfo;
    private final boolean maskGlobalGiftPushFlag;

    public GiftResult(String roomId, GiftList giftList, int ticket, RoomEffects roomEffectInfo,
                      GiftExtraInfo giftExtraInfo, boolean maskGlobalGiftPushFlag) {
        this.roomId = roomId;
        this.giftList = giftList == null ? new GiftList() : giftList;
        this.ticket = ticket;
        this.roomEffectInfo = roomEffectInfo;
        this.giftExtraInfo = giftExtraInfo;
        this.maskGlobalGiftPushFlag = maskGlobalGiftPushFlag;
    }

    public String getRoomId() {
        return roomId;
    }

    public GiftList getGiftList() {
        return giftList;
    }

    /**
     * Tickets the anchor got since the room opened.
     */
    public int getTicket() {
        return ticket;
    }

    public RoomEffects getRoomEffectInfo() {
        return roomEffectInfo;
    }

    public GiftExtraInfo getGiftExtraInfo() {
        return giftExtraInfo;
    }

    /**
     * True when the room does not want the gift broadcasts of other rooms.
     */
    public boolean isMaskGlobalGiftPushFlag() {
        return maskGlobalGiftPushFlag;
    }

    @Override
    public String toString() {
        return "GiftResult{roomId=" + roomId + ", gifts=" + giftList.size() + ", ticket=" + ticket
                + ", maskGlobalGiftPush=" + maskGlobalGiftPushFlag + '}';
    }
}
