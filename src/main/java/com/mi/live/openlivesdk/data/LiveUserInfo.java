/*
 * Holds a user's id, nickname and avatar URL as plain mutable strings and flattens them into an
 * Android Parcel, so the object can be passed through Intents or Binder calls. Reading it back is
 * done by the creator in LiveUserInfoCreator, which reads the three strings in the same order they
 * are written here.
 */
package com.mi.live.openlivesdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUserInfo implements Parcelable {
    /**
     * Android finds the creator through this static field named CREATOR when it unparcels the
     * object, so the field name and its static modifier must stay as they are.
     */
    public static final Creator<LiveUserInfo> CREATOR = new LiveUserInfoCreator();

    private String userId;
    private String nickname;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is nickname, user id, avatar, which is not the field order.
        // readFromParcel in LiveUserInfoCreator reads in this exact order, so the two must change
        // together or values land in the wrong fields. Null strings are written as null and come
        // back as null.
        dest.writeString(getNickname());
        dest.writeString(getUserId());
        dest.writeString(getAvatarUrl());
    }
}
