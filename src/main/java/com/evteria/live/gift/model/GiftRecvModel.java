/*
 * Immutable record of a received gift message. Every field is final, set once by the single
 * constructor, and read through getters. The type parameter lets a caller keep a Gift subclass
 * such as GiftMessage2 and get it back from getGift without a cast.
 */
package com.evteria.live.gift.model;

import com.evteria.live.dao.Gift;

/**
 * 收到的礼物消息：礼物本身和送礼人的信息（头像、名字、等级、VIP 等级、勋章），
 * 以及它在播放队列里是否优先。
 */
public class GiftRecvModel<T extends Gift> {
    private final T gift;
    private final long senderId;
    private final String senderName;
    private final String senderAvatar;
    private final int senderLevel;
    private final int senderVipLevel;
    private final int senderBadge;
    /** A priority gift goes ahead of the queued ones. */
    private final boolean priority;

    public GiftRecvModel(T gift, long senderId, String senderName, String senderAvatar, int senderLevel,
                         int senderVipLevel, int senderBadge, boolean priority) {
        this.gift = gift;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.senderLevel = senderLevel;
        this.senderVipLevel = senderVipLevel;
        this.senderBadge = senderBadge;
        this.priority = priority;
    }

    public T getGift() {
        return gift;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public int getSenderLevel() {
        return senderLevel;
    }

    public int getSenderVipLevel() {
        return senderVipLevel;
    }

    public int getSenderBadge() {
        return senderBadge;
    }

    public boolean getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // Prints only the gift id, sender id, sender name and priority. A null gift prints as
        // null, and avatar, level, VIP level and badge are left out.
        return "GiftRecvModel{gift=" + (gift == null ? null : gift.getGiftId()) + ", senderId=" + senderId
                + ", senderName='" + senderName + '\'' + ", priority=" + priority + '}';
    }
}
