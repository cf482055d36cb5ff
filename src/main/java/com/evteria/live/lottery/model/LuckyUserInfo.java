/*
 * Holds one winner's user data, built either from a LuckyUser protobuf message by fromProto or
 * from a User by fromUser. LotteryResponse.toProto converts it back into a LuckyUser message.
 * Apart from barrage, which also has a setter, the fields are fixed after construction.
 */
package com.evteria.live.lottery.model;

import com.mi.live.data.user.User;
import com.evteria.live.proto.Lottery.LuckyUser;

public class LuckyUserInfo {
    private long uid;
    private String nickname;
    private long avatar;
    private long tickets;
    private int level;
    private int gender;
    private int certificationType;
    private String barrage;

    @Override
    public String toString() {
        // Prints seven of the eight fields; barrage is left out.
        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append("uid == ").append(uid)
                .append(" avatar == ").append(avatar)
                .append(" nickname == ").append(nickname)
                .append("tickets == ").append(tickets)
                .append(" level == ").append(level)
                .append(" gender == ").append(gender)
                .append("certificationType == ").append(certificationType)
                .append("]");
        return sb.toString();
    }

    public LuckyUserInfo() {

    }
    /**
     * Copies all eight fields from the message, the same set that LotteryResponse.toProto writes
     * back.
     */
    public static LuckyUserInfo fromProto(LuckyUser msg) {
        LuckyUserInfo luckUserInfo = new LuckyUserInfo();
        luckUserInfo.uid = msg.getId();
        luckUserInfo.nickname = msg.getNickName();
        luckUserInfo.avatar = msg.getAvatar();
        luckUserInfo.tickets = msg.getTickets();
        luckUserInfo.level = msg.getLevel();
        luckUserInfo.gender = msg.getGender();
        luckUserInfo.certificationType = msg.getCertificationType();
        luckUserInfo.barrage = msg.getBarrage();
        return luckUserInfo;
    }

    /**
     * Copies six fields; tickets stays 0 and barrage stays null, and setBarrage can fill barrage
     * afterwards.
     */
    public static LuckyUserInfo fromUser(User msg) {
        LuckyUserInfo luckUserInfo = new LuckyUserInfo();
        luckUserInfo.uid = msg.getUid();
        luckUserInfo.nickname = msg.getNickname();
        luckUserInfo.avatar = msg.getAvatar();
        luckUserInfo.level = msg.getLevel();
        luckUserInfo.gender = msg.getGender();
        luckUserInfo.certificationType = msg.getCertificationType();
        return luckUserInfo;
    }

    public String getBarrage() {
        return barrage;
    }

    /**
     * The only setter, letting a barrage be attached to an instance made by fromUser or replace
     * the one from fromProto.
     */
    public void setBarrage(String barrage) {
        this.barrage = barrage;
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

}
