/*
 * Turns users from several sources (relation protos, rank entries, stored Relation rows and User
 * objects) into one flat record, and back into a Relation row or a User. The parseUserList
 * overloads unwrap the four relation list responses into a list of entries, and give an empty list
 * when getUsersList returns null. Each source fills its own subset of fields and leaves the rest
 * at their defaults. equals and hashCode use userId alone, so lists and sets treat two entries of
 * the same user as one.
 */
package com.evteria.live.data;

import com.evteria.live.dao.Relation;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.proto.Relation.BlockerListResponse;
import com.evteria.live.proto.Relation.FollowerListResponse;
import com.evteria.live.proto.Relation.MicUserListResponse;
import com.evteria.live.proto.Relation.PkUserListResponse;
import com.evteria.live.proto.Relation.UserInfo;
import com.mi.live.data.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One user of a user list (followers, following, blocked users, mic and PK candidates,
 * contribution ranks). Two entries are equal when they are the same user.
 */
public class UserListData implements Serializable {
    /**
     * RankUser.relation: how the listing user stands to this one.
     */
    public static final int RELATION_FOLLOWING = 1;
    public static final int RELATION_BOTHWAY = 2;

    public long userId;
    public long avatar;
    public String userNickname;
    public String signature;
    public int gender;
    public int level;
    public int certificationType;
    public boolean isFollowing;
    public boolean isBothway;
    public boolean isPushable;
    public String openId;
    public int accountType;
    public int nobleLevel;
    public boolean mystery;
    /**
     * Live state of the user: in a PK, showing, online, and the viewers of the room.
     */
    public boolean mIsPking;
    public boolean mIsShowing;
    public boolean mOnlineStatus;
    public int mViewerNum;
    /**
     * Place in a rank list and the tickets the user gave.
     */
    public int mPosition;
    public int mTicketNum;

    public UserListData() {
    }

    /**
     * Leaves nobleLevel, mystery and mOnlineStatus at their defaults; openId and accountType are
     * read only when a third account info is present.
     */
    public UserListData(UserInfo info) {
        userId = info.getUserId();
        avatar = info.getAvatar();
        userNickname = info.getNickname();
        signature = info.getSignature();
        gender = info.getGender();
        level = info.getLevel();
        certificationType = info.getCertificationType();
        isFollowing = info.getIsFollowing();
        isBothway = info.getIsBothway();
        isPushable = info.getIsPushable();
        mIsPking = info.getIsPking();
        mIsShowing = info.getIsShowing();
        mViewerNum = info.getViewerCnt();
        if (info.getThirdAccountInfo() != null) {
            openId = info.getThirdAccountInfo().getOpenid();
            accountType = info.getThirdAccountInfo().getAccountType();
        }
    }

    /**
     * Example: relation 2 sets isBothway and so isFollowing too; relation 1 sets isFollowing only;
     * any other value leaves both false. signature is not set.
     */
    public UserListData(RankUser user) {
        userId = user.getUuid();
        avatar = user.getAvatar();
        userNickname = user.getNickname();
        gender = user.getGender();
        level = user.getLevel();
        certificationType = user.getCertificationType();
        nobleLevel = user.getNobleLevel();
        mystery = user.getMystery();
        mTicketNum = user.getTicket();
        // isBothway must be computed first, because the isFollowing line reads it.
        isBothway = user.getRelation() == RELATION_BOTHWAY;
        isFollowing = user.getRelation() == RELATION_FOLLOWING || isBothway;
    }

    /**
     * The stored row's fields are boxed and may be null; each null becomes 0 or false instead of
     * failing on unboxing.
     */
    public UserListData(Relation relation) {
        userId = relation.getUserId() != null ? relation.getUserId() : 0;
        avatar = relation.getAvatar() != null ? relation.getAvatar() : 0;
        userNickname = relation.getUserNickname();
        signature = relation.getSignature();
        gender = relation.getGender() != null ? relation.getGender() : 0;
        level = relation.getLevel() != null ? relation.getLevel() : 0;
        certificationType = relation.getCertificationType() != null ? relation.getCertificationType() : 0;
        isFollowing = relation.getIsFollowing() != null && relation.getIsFollowing();
        isBothway = relation.getIsBothway() != null && relation.getIsBothway();
    }

    public UserListData(User user) {
        parseFromUser(user);
    }

    /**
     * Takes User.isLive into mIsShowing; the PK, viewer, rank and account type fields stay as they
     * were.
     */
    public void parseFromUser(User user) {
        userId = user.getUid();
        avatar = user.getAvatar();
        userNickname = user.getNickname();
        signature = user.getSign();
        gender = user.getGender();
        level = user.getLevel();
        certificationType = user.getCertificationType();
        isFollowing = user.isFocused();
        isBothway = user.isBothwayFollowing();
        nobleLevel = user.getNobleLevel();
        openId = user.getOpenId();
        mIsShowing = user.isLive();
    }

    /**
     * A null list yields an empty list, never null; each UserInfo becomes one entry, in the same
     * order.
     */
    private static List<Object> parseUserList(List<UserInfo> users) {
        List<Object> list = new ArrayList<>();
        if (users != null) {
            for (UserInfo info : users) {
                list.add(new UserListData(info));
            }
        }
        return list;
    }

    /**
     * Each response overload passes its getUsersList to the helper; the response itself must be
     * non-null.
     */
    public static List<Object> parseUserList(FollowerListResponse response) {
        return parseUserList(response.getUsersList());
    }

    public static List<Object> parseUserList(BlockerListResponse response) {
        return parseUserList(response.getUsersList());
    }

    public static List<Object> parseUserList(MicUserListResponse response) {
        return parseUserList(response.getUsersList());
    }

    public static List<Object> parseUserList(PkUserListResponse response) {
        return parseUserList(response.getUsersList());
    }

    /**
     * The entry as the relation table keeps it.
     */
    public Relation toRelation() {
        // Carries the nine fields that the Relation constructor reads back, so toRelation followed
        // by new UserListData(relation) keeps exactly those and drops the rest.
        return new Relation(userId, avatar, userNickname, signature, gender, level, certificationType,
                isFollowing, isBothway);
    }

    public User toUser() {
        // The User constructor takes level before avatar; openId, mystery and the rank fields are
        // not copied.
        User user = new User(userId, userNickname, level, avatar, certificationType);
        user.setSign(signature);
        user.setGender(gender);
        user.setIsFocused(isFollowing);
        user.setIsBothwayFollowing(isBothway);
        user.setNobleLevel(nobleLevel);
        user.setLive(mIsShowing);
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserListData)) {
            return false;
        }
        // Example: two entries with userId 42, one following and one not, are equal.
        return userId == ((UserListData) o).userId;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing userId alone.
        return Long.hashCode(userId);
    }

    @Override
    public String toString() {
        return "UserListData{userId=" + userId + ", userNickname=" + userNickname + ", isFollowing=" + isFollowing
                + ", isBothway=" + isBothway + '}';
    }
}
