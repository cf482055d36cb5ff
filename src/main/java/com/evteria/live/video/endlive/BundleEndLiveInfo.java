/*
 * Restores an ended live's details from a Bundle's extras into fields and hands them out through
 * the EndLiveInfo getters, where each getter returns the field it reads rather than what its name
 * suggests; for instance getRoomId gives the owner id and getTitle gives the room id. restoreState
 * must run before any getter, and getLiveType and isLiveStarted also need an owner, either from
 * the bundle or from setAnchor.
 */
package com.evteria.live.video.endlive;

import android.os.Bundle;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;

public class BundleEndLiveInfo implements EndLiveInfo {
    private int from;
    private String enterNickName;
    private String roomId;
    private long avatarTs;
    private int liveType;
    private User owner;
    private long ownerId;   // 主播uid
    private int viewerCount;
    private String goodId;
    private long uuid;

    @Override
    public void restoreState(Bundle bundle) {
        // Absent keys fall back to defaults: owner id -1, room id empty, and avatar timestamp,
        // from, live type and viewer count 0; nick name and good id stay null.
        this.ownerId = bundle.getLong("extra_owner_id", -1);
        this.roomId = bundle.getString("extra_room_id", "");
        this.avatarTs = bundle.getLong("extra_avatar_ts", 0);
        this.from = bundle.getInt("extra_from", 0);
        // Left null when the extra is missing, and the uid stored just below comes from the
        // signed-in account, not the bundle.
        this.owner = (User) bundle.getSerializable("extra_owner");
        this.viewerCount = bundle.getInt("extra_viewer");
        this.uuid = MyUserInfoManager.getInstance().getUid();
        this.liveType = bundle.getInt("extra_live_type", 0);
        this.enterNickName = bundle.getString("extra_enter_nick_name");
        this.goodId = bundle.getString("extra_good_id");
    }

    @Override
    public void setAnchor(User user) {
        owner = user;
    }

    @Override
    public long getRoomId() {
        return this.ownerId;
    }

    @Override
    public long getAnchorUid() {
        return avatarTs;
    }

    @Override
    public long getLiveDuration() {
        return this.uuid;
    }

    @Override
    public int getLiveType() {
        return owner.getCertificationType();
    }

    @Override
    public String getTitle() {
        return roomId;
    }

    @Override
    public String getCoverUrl() {
        return enterNickName;
    }

    @Override
    public boolean isLiveStarted() {
        return owner.isFocused();
    }

    // maps the live type from the bundle to the type passed on when following
    @Override
    public int getStatus() {
        switch (liveType) {
        case 5:
            return 2;
        case 6:
            return 1;
        default:
            return 0;
        }
    }
}
