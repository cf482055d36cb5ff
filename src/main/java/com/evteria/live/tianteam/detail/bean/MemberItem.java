/*
 * Holds one team member from a response and replaces a null or empty nickname with an empty string
 * after conversion. Two items are equal whenever their member IDs match, whatever their other
 * fields hold, so list and set lookups work by ID alone.
 */
package com.evteria.live.tianteam.detail.bean;

import android.text.TextUtils;

import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

import java.util.Objects;

public class MemberItem implements DataConvert, DataProtocol {
    public int isLive; //是否在直播
    public String nickname;
    public String schemaUrl;
    public long member; //用户ID（user ID）
    public long avatar; //用户头像
    public int score;
    public int level;
    public int role;
    public int gender;
    public int nobleLevel;
    public long joinDiff;
    public long joinTime;

    public MemberItem() {
    }

    /**
     * Sets only the ID, which is enough to build an item equal to any stored item with the same
     * member.
     */
    public MemberItem(long member) {
        this.member = member;
    }

    @Override
    public void onConverted() {
        // 不接受为空的昵称
        if (TextUtils.isEmpty(nickname)) {
            nickname = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MemberItem that = (MemberItem) o;
        return member == that.member;
    }

    @Override
    public int hashCode() {
        // Hashes only the member ID so that the hash agrees with equals.
        return Objects.hash(member);
    }
}
