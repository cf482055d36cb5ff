/*
 * Models a user on a radio seat, built from a local User, from a bare id, or from a protobuf
 * message that also carries seat, status, mute and presence codes. Online and speaking are true
 * only when their code is 1, and equality rests on the uid alone.
 */
package com.evteria.live.radio.entity;

import com.mi.live.data.user.User;
import com.evteria.live.proto.RadioSignal;

import java.util.ArrayList;
import java.util.List;

public class RadioUser {

    private long uid;
    private int seatIndex;
    private int status;
    private boolean mute;
    private long avatar;

    private String nickname;
    private int gender;
    private int onlineStatus;
    private int speakStatus;

    /**
     * Copies only id, avatar, nickname and gender; seat, status and the presence codes stay 0, so
     * isOnline and isSpeaking return false.
     */
    public RadioUser(User user) {
        uid = user.getUid();
        avatar = user.getAvatar();
        nickname = user.getNickname();
        gender = user.getGender();
    }

    private RadioUser() {
    }

    public RadioUser(long uid) {
        this.uid = uid;
    }

    public static RadioUser fromProto(RadioSignal.DiantaiUser user) {
        RadioUser u = new RadioUser();
        u.uid = user.getZuid();
        u.seatIndex = user.getSeatIndex();
        u.status = user.getStatus();

        u.avatar = user.getAvatar();
        u.nickname = user.getNickname();
        u.gender = user.getGender();

        u.mute = user.getIsMute();

        u.onlineStatus = user.getOnlineStatus();
        u.speakStatus = user.getSpeakStatus();


        return u;
    }

    public boolean isOnline() {
        return onlineStatus == 1;
    }

    /**
     * Converts element by element in list order, sizing the result to the input up front.
     */
    public static List<RadioUser> fromProtoList(List<RadioSignal.DiantaiUser> users) {
        List<RadioUser> list = new ArrayList<>(users.size());
        for (int i = 0; i < users.size(); i++) {
            list.add(fromProto(users.get(i)));
        }
        return list;
    }

    public boolean isMute() {
        return mute;
    }

    public long getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public long getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isSpeaking() {
        return speakStatus == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Two users with the same uid are equal whatever their other fields; any other type falls
        // to identity, which is already false at this point.
        if (obj instanceof RadioUser) {
            return ((RadioUser) obj).getUid() == uid;
        }

        return super.equals(obj);
    }
}
