/*
 * Holds one noble notification: its message type, text and time plus the sending user's id, avatar
 * value, nickname, gender, level and noble level. It is filled either from a protobuf NobleMsg
 * with a caller-given time, or by fromJson on an empty instance. toJson and fromJson use the same
 * nine keys, so a string written by one can be read back by the other.
 */
package com.mi.live.data.sixingroup.model.notification;

import com.evteria.live.proto.LiveMessage.NobleMsg;
import com.evteria.live.proto.LiveMessage.NobleUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class NobleNotifyModel {

    private int type;

    private long uuid;

    private long avatarTs;

    private String nickName;

    private int gender;

    private int level;

    private int nobleLevel;

    private String content;

    private long time;

    /**
     * Every field stays at zero or null until fromJson fills it.
     */
    public NobleNotifyModel() {

    }

    /**
     * The time comes from t, not from the message. The user fields are copied only when
     * getNobleUserInfo returns non-null; otherwise they stay zero or null.
     */
    public NobleNotifyModel(NobleMsg nobleMsg, long t) {
        this.type = nobleMsg.getMsgType();
        this.content = nobleMsg.getMsgContent();
        this.time = t;

        NobleUserInfo nobleUserInfo = nobleMsg.getNobleUserInfo();
        if (nobleUserInfo != null) {
            this.uuid = nobleUserInfo.getUuid();
            // The message's avatar value is kept as the long avatarTs.
            this.avatarTs = nobleUserInfo.getAvatar();
            this.nickName = nobleUserInfo.getNickname();
            this.gender = nobleUserInfo.getGender();
            this.level = nobleUserInfo.getLevel();
            this.nobleLevel = nobleUserInfo.getNobleLevel();
        }
    }

    public int getType() {
        return type;
    }

    public long getAvatarTs() {
        return avatarTs;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public long getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "NobleNotifyModel{" +
                "type=" + type +
                ", avatarTs=" + avatarTs +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", level=" + level +
                ", nobleLevel=" + nobleLevel +
                ", des='" + content + '\'' +
                ", time=" + time +
                '}';
    }

    /**
     * The text is written under "des", not "content". With org.json, a null nickName or content
     * removes that key instead of storing null. If a put fails, the trace is printed and the keys
     * already added are still returned.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("uuid", uuid);
            jsonObject.put("avatarTs", avatarTs);
            jsonObject.put("nickName", nickName);
            jsonObject.put("gender", gender);
            jsonObject.put("level", level);
            jsonObject.put("nobleLevel", nobleLevel);
            jsonObject.put("des", content);
            jsonObject.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Missing keys read as 0, or as an empty string for nickName and des, so a null nickName comes
     * back as "". If the string is not valid JSON, the constructor throws before any field is set,
     * and the object keeps its old values.
     */
    public void fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.type = jsonObject.optInt("type");
            this.uuid = jsonObject.optLong("uuid");
            this.avatarTs = jsonObject.optLong("avatarTs");
            this.nickName = jsonObject.optString("nickName");
            this.gender = jsonObject.optInt("gender");
            this.level = jsonObject.optInt("level");
            this.nobleLevel = jsonObject.optInt("nobleLevel");
            this.content = jsonObject.optString("des");
            this.time = jsonObject.optLong("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
