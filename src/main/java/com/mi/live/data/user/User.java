/*
 * Holds one user's profile, counters, relation to the viewer and live-room state, filled by
 * whichever constructor matches the message at hand or by the setters. The two parse methods split
 * the work. parse(PersonalInfo) takes the profile and leaves the counters alone, except a non-zero
 * fan count. parse(PersonalData) overwrites the counters, so a full user comes from calling both.
 * The derived getters (getFocusStatue, getCountryCode, canApplyCard, getNCCDec) read several
 * fields at once, and getRelation copies the follow-related subset into a storage row.
 */
package com.mi.live.data.user;

import com.mi.live.data.region.Region;
import com.evteria.live.dao.Relation;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.proto.User.NameCardCertificationInfo;
import com.evteria.live.proto.User.OwnGroupInfo;
import com.evteria.live.proto.User.PersonalData;
import com.evteria.live.proto.User.PersonalInfo;
import com.evteria.live.proto.User.UserEcoAttr;
import com.evteria.live.proto.User.ZhiboExt;
import com.evteria.live.proto.CommonChannel.UserBrief;
import com.evteria.live.proto.Relation.UserInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as the app shows it: profile, counters, relation to the signed-in user and the room the
 * user is live in. Filled from the server's user messages (PersonalInfo, PersonalData, UserBrief,
 * Relation.UserInfo) or field by field from the local tables.
 */
public class User implements Serializable {
    /**
     * Fixed so that users written by Java serialization stay readable while changes to the fields
     * remain compatible; changing it makes earlier serialized users fail to load.
     */
    private static final long serialVersionUID = 1L;

    /** One week: a name card may be applied for again this long after it was passed. */
    private static final long CARD_APPLY_INTERVAL = 7L * 24 * 60 * 60 * 1000;

    /**
     * A user built with the no-argument constructor, or from a null message, keeps 0 here.
     */
    private long uid;
    private long avatar;
    private String nickname;
    private String sign;
    private int gender;
    private int level;
    private int badge;
    private long updateTime;
    private String certification;
    private int certificationType;
    /**
     * isFocused and isBothwayFollowing are set independently by each source; getFocusStatue gives
     * isBothwayFollowing precedence, so both must be false for the user to show as not followed.
     */
    private boolean isFocused;
    private boolean isBothwayFollowing;
    private boolean isBlock;
    private boolean isInspector;
    /**
     * Set only through setCertificationChanged; no constructor or parse touches it, so it stays
     * false on a user built from a server message.
     */
    private boolean certificationChanged;

    /**
     * The public fields from here to firstAudit are written directly by parse(PersonalInfo) and
     * read without accessors.
     */
    public int waitingCertificationType;
    public int realNameCertificationStatus;
    public String coverPhotoJson;
    /**
     * Starts true and stays so until parse(PersonalInfo) copies the message's flag.
     */
    public boolean firstAudit = true;

    private int userType;
    /**
     * Replaced only when the message carries business user info, so a later message without it
     * keeps the earlier value.
     */
    private BusinessInfo businessInfo;
    private boolean redName;
    private int vipLevel;
    private boolean isVipFrozen;
    private boolean isVipHide;
    private int nobleLevel;
    private boolean isMystery;
    private String norbleMedal;
    private boolean goodNumber;
    private String displayId;
    private String openId;
    private int accountType;
    /**
     * Unlike businessInfo, this is set to null by parse(PersonalInfo) when the message has no
     * region, and getCountryCode then falls back to countryCode.
     */
    private Region region;
    private OwnGroupInfo ownGroupInfo;
    /**
     * Read by getNCCDec and canApplyCard; null means no card information, which canApplyCard
     * treats as free to apply.
     */
    private NameCardCertificationInfo nccInfo;
    /**
     * parse(PersonalInfo) and setPhoneNum each set phoneInfo together with phoneNum, so the two
     * describe the same number.
     */
    private BindPhoneInfo phoneInfo;
    private String phoneNum;
    private boolean isNeedBindPhone;
    private String nickNameColor;
    private String countryCode;

    /**
     * The counters below are filled by parse(PersonalData); parse(PersonalInfo) only ever touches
     * fansNum, and goldCoinNum is set only through its setter.
     */
    private int liveTicketNum;
    private int fansNum;
    private int followNum;
    private int sendDiamondNum;
    private int vodNum;
    private int earnNum;
    private int diamondNum;
    /**
     * The two silver (virtual) diamond counts come from the economy part of the counters message
     * and keep their old values when that part is absent or unreadable.
     */
    private int sentVirtualDiamondNum;
    private int virtualDiamondNum;
    private int goldCoinNum;

    /**
     * Starts at illegal, the value kept until a setter receives a status in range.
     */
    private AnchorCardVerify anchorVerifyStatus = AnchorCardVerify.illegal;
    /**
     * Starts empty rather than null, though setRankTopThreeList may still store null.
     */
    private List<Long> rankTopThreeList = new ArrayList<>();
    /**
     * The medal lists start null and are only filled through their setters.
     */
    private List<Medal> beforeNickNameMedalList;
    private List<Medal> afterNickNameMedalList;
    private List<Medal> userCardMedalList;

    /**
     * isLive comes from the server messages that carry it; isOnline, sameCity and the room fields
     * come only from setters.
     */
    private boolean isLive;
    private boolean isOnline;
    private boolean sameCity;
    private String roomId;
    private int roomType;
    private String viewUrl;
    private int mAppType;

    /**
     * Leaves every field at its default, for callers that fill it field by field.
     */
    public User() {
    }

    /**
     * Delegates to parse, so a null message gives the same empty user as the no-argument
     * constructor.
     */
    public User(PersonalInfo info) {
        parse(info);
    }

    public User(UserBrief brief) {
        if (brief == null) {
            return;
        }
        // Only identity, display, certification type, follow state and openId are read; sign,
        // counters and live state stay at their defaults.
        uid = brief.getUId();
        avatar = brief.getAvatar();
        nickname = brief.getNickname();
        gender = brief.getGender();
        level = brief.getLevel();
        certificationType = brief.getCertType();
        // isFocused is the only follow flag here; isBothwayFollowing stays false, so
        // getFocusStatue gives at most 1 for such a user.
        isFocused = brief.getIsFollowing();
        openId = brief.getOpenid();
    }

    public User(UserInfo info) {
        if (info == null) {
            return;
        }
        uid = info.getUserId();
        avatar = info.getAvatar();
        nickname = info.getNickname();
        sign = info.getSignature();
        gender = info.getGender();
        level = info.getLevel();
        badge = info.getBadge();
        updateTime = info.getUpdateTime();
        certification = info.getCertification();
        certificationType = info.getCertificationType();
        isFocused = info.getIsFollowing();
        isBothwayFollowing = info.getIsBothway();
        // The message's showing flag is what marks the user as live.
        isLive = info.getIsShowing();
        // The third-party account is read only when present; otherwise openId and accountType stay
        // at their defaults.
        if (info.getThirdAccountInfo() != null) {
            openId = info.getThirdAccountInfo().getOpenid();
            accountType = info.getThirdAccountInfo().getAccountType();
        }
    }

    /**
     * A user as a channel lists it.
     */
    public User(com.evteria.live.proto.CommonChannel.UserInfo info) {
        if (info == null) {
            return;
        }
        uid = info.getZuid();
        avatar = info.getAvatar();
        nickname = info.getNickname();
        sign = info.getSign();
        gender = info.getGender();
        level = info.getLevel();
        badge = info.getBadge();
        updateTime = info.getUpdateTime();
        certification = info.getCertification();
        certificationType = info.getCertificationType();
        // The only counter this message fills; the other counters stay at zero.
        fansNum = info.getFansCount();
    }

    /**
     * The anchor of a live show, in brief.
     */
    public User(com.evteria.live.proto.LiveShow.UserBrief brief) {
        if (brief == null) {
            return;
        }
        // Gender, sign and follow state are not read here and stay at their defaults.
        uid = brief.getUId();
        avatar = brief.getAvatar();
        nickname = brief.getNickname();
        level = brief.getLevel();
        certificationType = brief.getCertType();
    }

    public User(long uid, String nickname, int level, long avatar, int certificationType) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.avatar = avatar;
        this.certificationType = certificationType;
    }

    public User(long uid, String nickname, int level, long avatar, int certificationType,
                int realNameCertificationStatus) {
        // Same as the five-argument constructor, plus the real-name certification status.
        this(uid, nickname, level, avatar, certificationType);
        this.realNameCertificationStatus = realNameCertificationStatus;
    }

    public User(long uid, long avatar, String nickname) {
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    public User(long uid, int level, String nickname) {
        this.uid = uid;
        this.level = level;
        this.nickname = nickname;
    }

    /**
     * Takes the profile part of a user message; counters stay as they are.
     */
    public void parse(PersonalInfo info) {
        if (info == null) {
            return;
        }
        // Most fields are overwritten unconditionally, so a reused User takes the newer message's
        // values even where they are empty or zero.
        uid = info.getZuid();
        avatar = info.getAvatar();
        nickname = info.getNickname();
        sign = info.getSign();
        gender = info.getGender();
        level = info.getLevel();
        badge = info.getBadge();
        updateTime = info.getUpdateTime();
        isFocused = info.getIsFocused();
        certification = info.getCertification();
        isBothwayFollowing = info.getIsBothwayFollowing();
        certificationType = info.getCertificationType();
        isBlock = info.getIsBlocked();
        isInspector = info.getIsInspector();
        waitingCertificationType = info.getWaitingCertificationType();
        realNameCertificationStatus = info.getRealNameCertificationStatus();
        coverPhotoJson = info.getCoverPhoto();
        userType = info.getUserType();
        if (info.getBusinessUserInfo() != null) {
            businessInfo = new BusinessInfo(info.getBusinessUserInfo());
        }
        firstAudit = info.getIsFirstAudit();
        redName = info.getIsRedname();
        region = info.getRegion() != null ? new Region(info.getRegion()) : null;
        // A zero here is taken as not sent, so a fan count already set by parse(PersonalData) is
        // not wiped; a real count of zero also leaves the old value.
        if (info.getFansNumber() != 0) {
            fansNum = info.getFansNumber();
        }
        vipLevel = info.getVipLevel();
        isVipFrozen = info.getVipDisable();
        isVipHide = info.getVipHidden();
        isLive = info.getIsLive();
        // Noble and bound-phone data sit in the extension; each part is read only when present,
        // otherwise the old values remain.
        ZhiboExt ext = info.getZhiboExt();
        if (ext != null) {
            if (ext.getNobleInfo() != null) {
                nobleLevel = ext.getNobleInfo().getNobleLevel();
                isMystery = ext.getNobleInfo().getNobleMystery();
            }
            if (ext.getPhoneInfo() != null) {
                phoneInfo = ext.getPhoneInfo();
                phoneNum = phoneInfo.getPhonenum();
            }
        }
        goodNumber = info.getUseZhiboGoodNumber();
        displayId = info.getDisplayId();
        nccInfo = info.getNccInfo();
        if (info.getThirdAccountInfo() != null) {
            openId = info.getThirdAccountInfo().getOpenid();
            accountType = info.getThirdAccountInfo().getAccountType();
        }
        ownGroupInfo = info.getTiantuanInfo();
    }

    /**
     * Takes the counters part of a user message.
     */
    public void parse(PersonalData data) {
        if (data == null) {
            return;
        }
        // Overwrites all seven plain counters, so calling this after parse(PersonalInfo) replaces
        // any fan count that message set.
        diamondNum = data.getDiamondNum();
        earnNum = data.getEarnNum();
        fansNum = data.getFansNum();
        followNum = data.getFollowNum();
        liveTicketNum = data.getMliveTicketNum();
        sendDiamondNum = data.getSendDiamondNum();
        vodNum = data.getVodNum();
        // The silver (virtual) diamonds come in the counters' economy part.
        if (data.hasUserEcoAttr()) {
            try {
                // The economy part is turned into bytes and read back as UserEcoAttr, giving the
                // usable and consumed silver diamond counts.
                UserEcoAttr eco = UserEcoAttr.parseFrom(data.getUserEcoAttr().toByteArray());
                virtualDiamondNum = eco.getUsableVirtualGemCnt();
                sentVirtualDiamondNum = eco.getConsumVirtualGemCnt();
            } catch (IOException e) {
                // A counters message without a readable economy part leaves the silver diamonds as they were.
            }
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getAvatar() {
        return avatar;
    }

    public void setAvatar(long avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public boolean isCertificationChanged() {
        return certificationChanged;
    }

    public void setCertificationChanged(boolean certificationChanged) {
        this.certificationChanged = certificationChanged;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setIsFocused(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public boolean isBothwayFollowing() {
        return isBothwayFollowing;
    }

    public void setIsBothwayFollowing(boolean isBothwayFollowing) {
        this.isBothwayFollowing = isBothwayFollowing;
    }

    /**
     * The follow state as the chat screens take it: 0 not followed, 1 followed, 2 both ways.
     */
    public int getFocusStatue() {
        // Two-way following wins even when isFocused is false: isFocused=false with
        // isBothwayFollowing=true gives 2, and isFocused=true alone gives 1.
        if (isBothwayFollowing) {
            return 2;
        }
        return isFocused ? 1 : 0;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isInspector() {
        return isInspector;
    }

    public void setInspector(boolean inspector) {
        isInspector = inspector;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    public boolean isRedName() {
        return redName;
    }

    public void setRedName(boolean redName) {
        this.redName = redName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isVipFrozen() {
        return isVipFrozen;
    }

    public void setIsVipFrozen(boolean isVipFrozen) {
        this.isVipFrozen = isVipFrozen;
    }

    public boolean isVipHide() {
        return isVipHide;
    }

    public void setIsVipHide(boolean isVipHide) {
        this.isVipHide = isVipHide;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public boolean isNoble() {
        // Any level above zero counts; parse(PersonalInfo) takes the level from the noble info in
        // the extension.
        return nobleLevel > 0;
    }

    public boolean isMystery() {
        return isMystery;
    }

    public String getNorbleMedal() {
        return norbleMedal;
    }

    public void setNorbleMedal(String norbleMedal) {
        this.norbleMedal = norbleMedal;
    }

    public boolean isGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(boolean goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getOpenId() {
        return openId;
    }

    public int getmAppType() {
        return mAppType;
    }

    public void setmAppType(int mAppType) {
        this.mAppType = mAppType;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public String getCountryCode() {
        // The region's code takes precedence; countryCode is read only while region is null.
        if (region != null) {
            return region.getCountryCode();
        }
        return countryCode;
    }

    public OwnGroupInfo getOwnGroupInfo() {
        return ownGroupInfo;
    }

    /**
     * The name card text of a passed card, or empty.
     */
    public String getNCCDec() {
        return nccInfo != null && nccInfo.getDesc() != null ? nccInfo.getDesc() : "";
    }

    /**
     * A name card may be applied for when the server allows it, or when no card was ever passed
     * or the last one passed more than a week ago.
     */
    public boolean canApplyCard() {
        // No card information at all means applying is allowed.
        if (nccInfo == null) {
            return true;
        }
        // An explicit server answer overrides the time rule; any non-zero value allows applying.
        if (nccInfo.hasCanApply()) {
            return nccInfo.getCanApply() != 0;
        }
        // CARD_APPLY_INTERVAL is 604,800,000 ms, so a card passed 605,000,000 ms ago allows
        // applying and one passed 600,000,000 ms ago does not.
        return System.currentTimeMillis() - nccInfo.getPassTimestamp() > CARD_APPLY_INTERVAL;
    }

    public AnchorCardVerify getAnchorVerifyStatus() {
        return anchorVerifyStatus;
    }

    public void setAnchorVerifyStatus(AnchorCardVerify anchorVerifyStatus) {
        this.anchorVerifyStatus = anchorVerifyStatus;
    }

    /**
     * Takes the stored value, which is the ordinal plus one.
     */
    public void setAnchorVerifyStatus(int status) {
        AnchorCardVerify[] values = AnchorCardVerify.values();
        // For example, status 1 gives the first constant; 0, negatives and anything past
        // values.length leave the current status unchanged.
        if (status >= 1 && status <= values.length) {
            anchorVerifyStatus = values[status - 1];
        }
    }

    public BindPhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(BindPhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        // Rebuilds phoneInfo with 1 for a non-empty number and 0 for null or empty, so phoneInfo
        // follows the number.
        this.phoneInfo = new BindPhoneInfo(phoneNum, phoneNum != null && !phoneNum.isEmpty() ? 1 : 0);
    }

    public boolean isNeedBindPhone() {
        return isNeedBindPhone;
    }

    public void setIsNeedBindPhone(Boolean isNeedBindPhone) {
        // A null Boolean is read as false rather than being unboxed.
        this.isNeedBindPhone = Boolean.TRUE.equals(isNeedBindPhone);
    }

    public String getNickNameColor() {
        return nickNameColor;
    }

    public int getLiveTicketNum() {
        return liveTicketNum;
    }

    public void setLiveTicketNum(int liveTicketNum) {
        this.liveTicketNum = liveTicketNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getSendDiamondNum() {
        return sendDiamondNum;
    }

    public void setSendDiamondNum(int sendDiamondNum) {
        this.sendDiamondNum = sendDiamondNum;
    }

    public int getVodNum() {
        return vodNum;
    }

    public void setVodNum(int vodNum) {
        this.vodNum = vodNum;
    }

    public int getEarnNum() {
        return earnNum;
    }

    public void setEarnNum(int earnNum) {
        this.earnNum = earnNum;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getSentVirtualDiamondNum() {
        return sentVirtualDiamondNum;
    }

    public void setSentVirtualDiamondNum(int sentVirtualDiamondNum) {
        this.sentVirtualDiamondNum = sentVirtualDiamondNum;
    }

    public int getVirtualDiamondNum() {
        return virtualDiamondNum;
    }

    public void setVirtualDiamondNum(int virtualDiamondNum) {
        this.virtualDiamondNum = virtualDiamondNum;
    }

    public int getGoldCoinNum() {
        return goldCoinNum;
    }

    public void setGoldCoinNum(int goldCoinNum) {
        this.goldCoinNum = goldCoinNum;
    }

    public List<Long> getRankTopThreeList() {
        return rankTopThreeList;
    }

    public void setRankTopThreeList(List<Long> rankTopThreeList) {
        this.rankTopThreeList = rankTopThreeList;
    }

    public List<Medal> getBeforeNickNameMedalList() {
        return beforeNickNameMedalList;
    }

    public void setBeforeNickNameMedal(List<Medal> beforeNickNameMedalList) {
        this.beforeNickNameMedalList = beforeNickNameMedalList;
    }

    public List<Medal> getAfterNickNameMedalList() {
        return afterNickNameMedalList;
    }

    public void setAfterNickNameMedalList(List<Medal> afterNickNameMedalList) {
        this.afterNickNameMedalList = afterNickNameMedalList;
    }

    public List<Medal> getUserCardMedalList() {
        return userCardMedalList;
    }

    public void setUserCardMedalList(List<Medal> userCardMedalList) {
        this.userCardMedalList = userCardMedalList;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isSameCity() {
        return sameCity;
    }

    public void setSameCity(boolean sameCity) {
        this.sameCity = sameCity;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * The relation row to store for this user, as the follow list keeps it.
     */
    public Relation getRelation() {
        // Copies only identity, display and follow fields into a new row; counters, live state and
        // certification text are not part of the row.
        Relation relation = new Relation();
        relation.setUserId(uid);
        relation.setAvatar(avatar);
        relation.setUserNickname(nickname);
        relation.setSignature(sign);
        relation.setGender(gender);
        relation.setLevel(level);
        relation.setCertificationType(certificationType);
        relation.setIsFollowing(isFocused);
        relation.setIsBothway(isBothwayFollowing);
        return relation;
    }
}
