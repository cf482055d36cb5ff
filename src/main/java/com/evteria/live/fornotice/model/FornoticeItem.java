/*
 * Holds one fornotice together with its owner's display data, built from either of two
 * UserFornoticeInfo message types. Both constructors first copy the notice fields and then resolve
 * owner info. A supplied user brief with a non-zero uid is wrapped directly. Otherwise a UserInfo2
 * is assembled from ownerId, the signed-in user's profile or a cached Relation. Equality depends
 * on fornoticeId alone, and the nickname accessors go through the nested UserInfo2, creating it on
 * demand.
 */
package com.evteria.live.fornotice.model;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.dao.Relation;
import com.evteria.live.proto.Fornotice.FornoticeInfo;
import com.evteria.live.proto.Fornotice.UserBrief;
import com.evteria.live.proto.Fornotice.UserFornoticeInfo;

/**
 * 预告实体类
 */
public class FornoticeItem {
    /**
     * 主持人ID
     */
    private long ownerId; //主持人id
    /**
     * 预告ID
     */
    private String fornoticeId;//预告id
    /**
     * 开始时间
     */
    private long beginTime;//开始时间
    /**
     * 标题
     */
    private String title;//标题
    /**
     * 类型
     */
    private int type; //类型
    /**
     * 图片地址
     */
    private String imgUrl;//图片预告的地址
    /**
     * 结束时间
     */
    private long endTime;//结束时间
    /**
     * 描述
     */
    private String desc;//描述
    /**
     * 客户端ID
     */
    private String clientId;
    private String md5;//图片MD5
    private int height;//图片高度
    private int width;//图片宽度
    private int status;//状态

    /**
     * 主持人信息
     */
    private UserInfo2 userInfo;

    /**
     * Owner display data. It is filled either from one of two UserBrief message types or piece by
     * piece through setters, as the fallback path in the outer constructors does.
     */
    public static class UserInfo2 {

        /**
         * 主持人名称
         */
        private String nickname;
        /**
         * 主持人ID
         */
        private long uid;
        /**
         * 主持人头像
         */
        private long avatar;
        /**
         * 主持人等级
         */
        private int level;
        /**
         * 主持人认证类型
         */
        private int certType;

        public UserInfo2() {

        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getAvatar() {
            return avatar;
        }

        public void setAvatar(long avatar) {
            this.avatar = avatar;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setCertType(int certType) {
            this.certType = certType;
        }

        /**
         * Copies all five fields from the brief without checks, so a uid of 0 is stored as is.
         */
        public UserInfo2(UserBrief userInfo2) {
            setUid(userInfo2.getUId());
            setNickname(userInfo2.getNickname());
            setAvatar(userInfo2.getAvatar());
            setLevel(userInfo2.getLevel());
            setCertType(userInfo2.getCertType());
        }

        /**
         * Does the same copying as the constructor above, but for the UserBrief type from the
         * LiveShow messages.
         */
        public UserInfo2(com.evteria.live.proto.LiveShow.UserBrief userInfo2) {
            setUid(userInfo2.getUId());
            setNickname(userInfo2.getNickname());
            setAvatar(userInfo2.getAvatar());
            setLevel(userInfo2.getLevel());
            setCertType(userInfo2.getCertType());
        }
    }

    public FornoticeItem() {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof FornoticeItem) {
            // Only fornoticeId is compared, so two items with the same id but different titles or
            // times are equal. The argument's fornoticeId must be non-null, since equals is called
            // on it.
            return ((FornoticeItem) obj).getFornoticeId().equals(fornoticeId);
        }
        return false;
    }

    public FornoticeItem(UserFornoticeInfo info) {
        // If the notice part is absent, every notice field keeps its default, so ownerId stays 0
        // and any owner fallback below uses owner 0.
        if (info != null && info.getFornoticeInfo() != null) {
            FornoticeInfo proInfoo = info.getFornoticeInfo();
            setOwnerId(proInfoo.getOwnerId());
            setFornoticeId(proInfoo.getFornoticeId());
            setBeginTime(proInfoo.getBeginTime());
            setTitle(proInfoo.getTitle());
            setType(proInfoo.getType());
            setImgUrl(proInfoo.getImgUrl());
            setEndTime(proInfoo.getEndTime());
            setDesc(proInfoo.getDesc());
            setClientId(proInfoo.getClientId());
            setMd5(proInfoo.getMd5());
            setHeight(proInfoo.getHeight());
            setWidth(proInfoo.getWidth());
            setStatus(proInfoo.getStatus());
        }

        // This block and the next have complementary conditions, so for a non-null info exactly
        // one of them sets userInfo. For a null info neither runs and userInfo stays null.
        if (info != null && info.getUserInfo() != null && info.getUserInfo().getUId() != 0) {
            setUserInfo(new UserInfo2(info.getUserInfo()));
        }

        if (info != null && (info.getUserInfo() == null || info.getUserInfo().getUId() == 0)) {
            // The nickname starts as the owner id in text form; for example, ownerId 12345 gives
            // "12345". It stays that way when the owner is neither the signed-in user nor found in
            // the relation cache, and avatar, level and certType then stay 0.
            UserInfo2 userInfo2 = new UserInfo2();
            userInfo2.setUid(getOwnerId());
            userInfo2.setNickname(String.valueOf(getOwnerId()));
            // When the owner is the signed-in user, the local profile supplies all display fields
            // and replaces the numeric nickname.
            if (getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                // 本人信息
                userInfo2.setCertType(MyUserInfoManager.getInstance().getCertificationType());
                userInfo2.setLevel(MyUserInfoManager.getInstance().getLevel());
                userInfo2.setAvatar(MyUserInfoManager.getInstance().getAvatarId());
                userInfo2.setNickname(MyUserInfoManager.getInstance().getNickname());
            } else {
                // 拿缓存
                Relation relation = RelationAdapter.getInstance().findRelation(getOwnerId());
                if (relation != null) {
                    userInfo2.setNickname(relation.getUserNickname());
                    userInfo2.setAvatar(relation.getAvatar());
                    userInfo2.setLevel(relation.getLevel());
                    userInfo2.setCertType(relation.getCertificationType());
                }
            }
            setUserInfo(userInfo2);
        }
    }

    /**
     * Mirrors the constructor above field for field, but for the Feeds message types; the two
     * resolve owner info the same way.
     */
    public FornoticeItem(com.evteria.live.proto.Feeds.UserFornoticeInfo info) {
        if (info != null && info.getFornoticeInfo() != null) {
            com.evteria.live.proto.Feeds.FornoticeInfo proInfoo = info.getFornoticeInfo();
            setOwnerId(proInfoo.getOwnerId());
            setFornoticeId(proInfoo.getFornoticeId());
            setBeginTime(proInfoo.getBeginTime());
            setTitle(proInfoo.getTitle());
            setType(proInfoo.getType());
            setImgUrl(proInfoo.getImgUrl());
            setEndTime(proInfoo.getEndTime());
            setDesc(proInfoo.getDesc());
            setClientId(proInfoo.getClientId());
            setMd5(proInfoo.getMd5());
            setHeight(proInfoo.getHeight());
            setWidth(proInfoo.getWidth());
            setStatus(proInfoo.getStatus());
        }

        if (info != null && info.getUserInfo() != null && info.getUserInfo().getUId() != 0) {
            setUserInfo(new UserInfo2(info.getUserInfo()));
        }

        if (info != null && (info.getUserInfo() == null || info.getUserInfo().getUId() == 0)) {
            UserInfo2 userInfo2 = new UserInfo2();
            userInfo2.setUid(getOwnerId());
            userInfo2.setNickname(String.valueOf(getOwnerId()));
            if (getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                // 本人信息
                userInfo2.setCertType(MyUserInfoManager.getInstance().getCertificationType());
                userInfo2.setLevel(MyUserInfoManager.getInstance().getLevel());
                userInfo2.setAvatar(MyUserInfoManager.getInstance().getAvatarId());
                userInfo2.setNickname(MyUserInfoManager.getInstance().getNickname());
            } else {
                // 拿缓存
                Relation relation = RelationAdapter.getInstance().findRelation(getOwnerId());
                if (relation != null) {
                    userInfo2.setNickname(relation.getUserNickname());
                    userInfo2.setAvatar(relation.getAvatar());
                    userInfo2.setLevel(relation.getLevel());
                    userInfo2.setCertType(relation.getCertificationType());
                }
            }
            setUserInfo(userInfo2);
        }
    }


    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }


    public String getFornoticeId() {
        return fornoticeId;
    }

    public void setFornoticeId(String fornoticeId) {
        this.fornoticeId = fornoticeId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Creates an empty UserInfo2 when none exists, so a nickname can be set without owner data;
     * the uid of that object then stays 0.
     */
    public void setUserNickname(String u) {
        if (this.userInfo == null) {
            this.userInfo = new UserInfo2();
        }
        this.userInfo.setNickname(u);
    }

    /**
     * Returns an empty string when no owner info is set, but can return null when owner info
     * exists without a nickname.
     */
    public String getUserNickname() {
        if (this.userInfo != null) {
            return this.userInfo.getNickname();
        } else {
            return "";
        }
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the whole owner object; passing null makes getUserNickname return an empty string.
     */
    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }
}
