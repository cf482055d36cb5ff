/*
 * Holds one lottery round of a room as a plain model. fromProto copies the room id, start time,
 * round and type from a LotteryDetailItem message and converts each LuckyUser in it to a
 * LuckyUserInfo, keeping the message order. The getters expose these values, and
 * LotteryWinnerItem.fromDetail later flattens the winners together with these round values.
 */
package com.evteria.live.lottery.model;

import com.evteria.live.proto.Lottery.LotteryDetailItem;
import com.evteria.live.proto.Lottery.LotteryType;
import com.evteria.live.proto.Lottery.LuckyUser;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetail {
    private String roomId;//房间ID
    private long lotteryTime;//本次抽奖发起的时间戳
    private int lotteryRound;//本次抽奖的轮次
    private LotteryType lotteryType;//抽奖类型
    private List<LuckyUserInfo> luckyUsers;//获奖者列表

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append("roomId == ").append(roomId)
                .append(" lotteryTime == ").append(lotteryTime)
                .append(" lotteryRound == ").append(lotteryRound)
                .append(" lotteryType == ").append(lotteryType)
                .append(" luckUserInfo == ").append(luckyUsers.toString())
                .append("]");
        return sb.toString();
    }

    public LotteryDetail() {
    }
    public static LotteryDetail fromProto(LotteryDetailItem msg) {
        LotteryDetail lotteryDetail = new LotteryDetail();
        lotteryDetail.roomId = msg.getRoomId();
        lotteryDetail.lotteryTime = msg.getLotteryTime();
        lotteryDetail.lotteryRound = msg.getLotteryRound();
        lotteryDetail.lotteryType = msg.getLotteryType();
        List<LuckyUser> luckUser = msg.getLuckyUserList();
        // A fresh list is built on each call, so a message with no winners gives an empty,
        // non-null list rather than null.
        List<LuckyUserInfo> luckUserInfo = new ArrayList<>();
        for(LuckyUser t : luckUser) {
            luckUserInfo.add(LuckyUserInfo.fromProto(t));
        }
        lotteryDetail.luckyUsers = luckUserInfo;
        return lotteryDetail;
    }



    public String getRoomId() {
        return roomId;
    }

    public long getLotteryTime() {
        return lotteryTime;
    }

    public int getLotteryRound() {
        return lotteryRound;
    }

    public LotteryType getLotteryType() {
        return lotteryType;
    }


    /**
     * Returns the stored list itself, not a copy, so callers share it with this object and any
     * change they make is seen here.
     */
    public List<LuckyUserInfo> getLuckyUsers() {
        return luckyUsers;
    }
}
