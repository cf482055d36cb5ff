/*
 * Plain model for one entry of the lottery list. fromProto copies the time, room id, round, lucky
 * number, room cover and room title from a LotteryItem message field by field, and the getters
 * return them unchanged. LotteryResponse.fromListResponse builds one of these for each entry in a
 * list reply.
 */
package com.evteria.live.lottery.model;

import com.evteria.live.proto.Lottery.LotteryItem;

public class LotteryListItem {
    private long lotteryTime;//本次抽奖发起的时间戳
    private String roomId;//房间ID
    private int lotteryRound;//本次抽奖的轮次
    private int luckyNumber;//抽到几号
    private String roomCover;//房间封面
    private String roomTitle;//房间标题

    /**
     * Prints all six fields in one bracketed line for logging; for example, an item of round 3
     * shows lotteryRound == 3 between its time and its lucky number.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[")
            .append("roomId == ").append(roomId)
            .append(" lotteryTime == ").append(lotteryTime)
            .append(" lotteryRound == ").append(lotteryRound)
            .append(" luckyNumber == ").append(luckyNumber)
            .append(" roomCover == ").append(roomCover)
            .append(" roomTitle == ").append(roomTitle)
        .append("]");
        return sb.toString();
    }

    /**
     * Fields stay at 0 and null when built this way; fromProto is the only code here that fills
     * them.
     */
    public LotteryListItem() {
    }
    public static LotteryListItem fromProto(LotteryItem li) {
        LotteryListItem lotteryListItem = new LotteryListItem();
        lotteryListItem.lotteryTime = li.getLotteryTime();
        lotteryListItem.roomId = li.getRoomId();
        lotteryListItem.lotteryRound = li.getLotteryRound();
        lotteryListItem.luckyNumber = li.getLuckyNumber();
        lotteryListItem.roomCover = li.getRoomCover();
        lotteryListItem.roomTitle = li.getRoomTitle();
        return lotteryListItem;
    }

    public long getLotteryTime() {
        return lotteryTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getLotteryRound() {
        return lotteryRound;
    }

    public int getLuckyNumber() {
        return luckyNumber;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getRoomTitle() {
        return roomTitle;
    }
}
