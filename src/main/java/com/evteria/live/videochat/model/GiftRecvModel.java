/*
 * Carries one received gift event: the generic gift object, sender details, the combo range from
 * startNumber to endNumber, a batch count and display flags. Most fields are package-private and
 * set directly by code in this package, and only some have accessors. toString dumps most of the
 * fields for logging.
 */
package com.evteria.live.videochat.model;

import com.evteria.live.dao.Gift;

/**
 * 收到的礼物的数据结构，主要作用是扩展Gift,
 * 增加了连送的start,end次数和礼物根数
 */
public class GiftRecvModel<T extends Gift> {
    T gift;
    int giftId;  //礼物id
    long continueId;  //这个连送的id
    long userId;  //这个是发送者的id
    long time;  //发送时间
    String senderName;  //User Nick

    /**
     * startNumber and endNumber both begin at 1, so a model whose range is never set reads as a
     * range from 1 to 1.
     */
    int startNumber = 1;  //连送的开始次数
    int endNumber = 1;  //连送的截止次数
    int batchCount;  //礼物连送的根数
    int roomStartTicket;  //你在这个房间里的门票数

    int multiplier = 1;  //倍数
    private boolean isLeft = true;
    private int certificationType;
    private int level;
    private long avatarTimestamp;
    private boolean fromSelf = false; //消息来自自己
    public String orderNo;  //订单号
    private long leftTime;  //倒计时结束时候的时间
    private String orderId;  //消息唯一的id

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns true only when batchCount exceeds 1. batchCount defaults to 0, so a model where it
     * was never set, or one with a count of 1, is not a batch gift.
     */
    public boolean isBatchGift() {
        return batchCount > 1;
    }

    public long getAvatarTimestamp() {
        return avatarTimestamp;
    }

    public long getUserId() {
        return userId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(int startNumber) {
        this.startNumber = startNumber;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public int getLevel() {
        return level;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Adds the derived isBatchGift result as ifBatchGift, so the log shows it next to
        // batchCount.
        return "GiftRecvModel{" +
                "gift=" + gift +
                ", giftId=" + giftId +
                ", continueId=" + continueId +
                ", userId=" + userId +
                ", time=" + time +
                ", senderName='" + senderName + '\'' +
                ", startNumber=" + startNumber +
                ", endNumber=" + endNumber +
                ", batchCount=" + batchCount +
                ", roomStartTicket=" + roomStartTicket +
                ", isLeft=" + isLeft +
                ", certificationType=" + certificationType +
                ", level=" + level +
                ", avatarTimestamp=" + avatarTimestamp +
                ", fromSelf=" + fromSelf +
                ", leftTime=" + leftTime +
                ", ifBatchGift=" + isBatchGift() +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
