/*
 * Flattens a LotteryDetail into one row per winner. fromDetail copies each LuckyUserInfo's user
 * fields and repeats the detail's room id, time, round and type on every row. This lets a list
 * show winners without looking up their round separately. The getters return the copied values.
 */
package com.evteria.live.lottery.model;

import com.evteria.live.proto.Lottery.LotteryType;

import java.util.ArrayList;
import java.util.List;

public class LotteryWinnerItem {
    private long uid;
    private String nickname;
    private long avatar;
    private long tickets;
    private int level;
    private int gender;
    private int certificationType;
    private String roomId;
    private String barrage;

    /**
     * These three fields come from the enclosing LotteryDetail, not from the winner, and are the
     * same on every row built from one detail.
     */
    private long lotteryTime;//本次抽奖发起的时间戳
    private int lotteryRound;//本次抽奖的轮次
    private LotteryType lotteryType;//抽奖类型


    public static List<LotteryWinnerItem> fromDetail(LotteryDetail detail) {
        List<LuckyUserInfo> temp = detail.getLuckyUsers();
        // Returns null, not an empty list, when the detail's winner list is null or empty, so
        // callers must check for null. For example, a detail with three winners yields three items
        // that share one lotteryRound.
        if(temp == null || temp.size() <= 0)
            return null;

        List<LotteryWinnerItem> result = new ArrayList<>();
        // The result follows the order of the detail's winner list.
        for(LuckyUserInfo t : temp) {
            LotteryWinnerItem item = new LotteryWinnerItem();
            item.uid = t.getUid();
            item.nickname = t.getNickname();
            item.avatar = t.getAvatar();
            item.tickets = t.getTickets();
            item.level = t.getLevel();
            item.gender = t.getGender();
            item.certificationType = t.getCertificationType();
            item.roomId = detail.getRoomId();
            item.lotteryTime = detail.getLotteryTime();
            item.lotteryRound = detail.getLotteryRound();
            item.lotteryType = detail.getLotteryType();
            item.barrage = t.getBarrage();
            result.add(item);
        }
        return result;
    }

    public String getBarrage() {
        return barrage;
    }

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAvatar() {
        return avatar;
    }

    public long getTickets() {
        return tickets;
    }

    public int getLevel() {
        return level;
    }

    public int getGender() {
        return gender;
    }

    public int getCertificationType() {
        return certificationType;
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
}
