/*
 * Holds one gift message waiting to be shown. The gift, sender, streak id, flags and animation
 * info are fixed at construction. The total count, sent count, show slot and delay can change
 * while the entry sits in the queue. copy() hands out a snapshot of the counters, so later changes
 * to the queued entry do not reach the copy.
 */
package com.evteria.live.gift.model;

import com.evteria.live.dao.Gift;

/**
 * 一条待展示的礼物消息：礼物本身、送礼人、连送 id 和连送的总数/已展示数。
 * 队列按 送礼人_连送id_礼物id 合并同一连送的消息；精准礼物（urgent）送到指定的展示位
 * （showAccountId），优先礼物（priority）排在其它礼物前面。
 */
public class GiftModel {
    private final Gift gift;
    private final long senderId;
    private final long continueId;
    private final boolean urgent;
    private final boolean priority;
    private final boolean videoGift;
    /** Animation description of the gift (frames, duration); its type depends on the player. */
    private final Object animationInfo;
    /**
     * Both counters are plain ints; nothing here keeps sentCount at or below totalCount.
     */
    private int totalCount;
    private int sentCount;
    private int showAccountId;
    private long delay;

    public GiftModel(Gift gift, long senderId, long continueId, int totalCount, boolean urgent,
                     boolean priority, boolean videoGift, Object animationInfo) {
        this.gift = gift;
        this.senderId = senderId;
        this.continueId = continueId;
        this.totalCount = totalCount;
        this.urgent = urgent;
        this.priority = priority;
        this.videoGift = videoGift;
        this.animationInfo = animationInfo;
    }

    /**
     * A copy with the same gift and counts, handed out while the queued entry keeps counting.
     */
    public GiftModel copy() {
        // The constructor takes only the fixed fields and the total, so the other mutable fields
        // are set after it. The gift and animationInfo references are shared with the original,
        // not duplicated.
        GiftModel model = new GiftModel(gift, senderId, continueId, totalCount, urgent, priority, videoGift,
                animationInfo);
        model.sentCount = sentCount;
        model.showAccountId = showAccountId;
        model.delay = delay;
        return model;
    }

    /**
     * Without a gift the id reads 0, and the name and gif url read null, instead of throwing.
     */
    public int getGiftId() {
        return gift == null ? 0 : gift.getGiftId();
    }

    public String getGiftName() {
        return gift == null ? null : gift.getName();
    }

    public String getGifUrl() {
        return gift == null ? null : gift.getGifUrl();
    }

    public long getSenderId() {
        return senderId;
    }

    public long getContinueId() {
        return continueId;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isVideoGift() {
        return videoGift;
    }

    public Object getAnimationInfo() {
        return animationInfo;
    }

    /**
     * Returns the same animationInfo field as getAnimationInfo.
     */
    public Object getAnimatedGiftInfo() {
        return animationInfo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public int getShowAccountId() {
        return showAccountId;
    }

    public void setShowAccountId(int showAccountId) {
        this.showAccountId = showAccountId;
    }

    /** How long the gift's animation holds, in milliseconds. */
    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    /**
     * getDelayMs and setDelayMs read and write the same delay field as getDelay and setDelay, so a
     * value set through one pair is seen through the other.
     */
    public long getDelayMs() {
        return delay;
    }

    public void setDelayMs(long delayMs) {
        this.delay = delayMs;
    }
}
