package com.mi.live.data.room.model;

import com.common.log.Logger;
import com.evteria.live.proto.Gift.BuyGiftSource;
import com.evteria.live.proto.Live.ThirdPartyInfo;
import com.evteria.live.proto.VideoChat.FeeInfo;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.user.User;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of one live room as the screens see it: the room id, the anchor, the live type and its
 * settings, tickets and viewers. One instance is kept per role (the own room, a PK room, ...), its
 * name telling them apart in the log. Changes the room views show are posted on the EventBus as a
 * RoomDataItem whose position is the kind of change (1 ticket, 2 viewer count, 3 viewers,
 * 4 avatar, 5 anchor info, 6 managers).
 */
public class RoomBaseDataModel {

    public static final int TYPE_CHANGE_TICKET = 1;
    public static final int TYPE_CHANGE_VIEWER_COUNT = 2;
    public static final int TYPE_CHANGE_VIEWERS = 3;
    public static final int TYPE_CHANGE_AVATAR = 4;
    public static final int TYPE_CHANGE_USER_INFO_COMPLETE = 5;
    public static final int TYPE_CHANGE_USER_MANAGER = 6;

    public static final int LIVE_TYPE_PRIVATE = 1;
    public static final int LIVE_TYPE_PASSWORD = 2;
    public static final int LIVE_TYPE_TICKET = 3;
    public static final int LIVE_TYPE_GAME = 6;
    public static final int LIVE_TYPE_VR = 7;
    public static final int LIVE_TYPE_RADIO = 8;
    public static final int LIVE_TYPE_HUYA = 9;

    private final String name;

    private String roomId;
    private long uid;
    private User user;
    private String nickName;
    private long avatarTs;

    private int liveType;
    private int appType;
    private int replayType;
    private String liveTitle;
    private String coverUrl;
    private String location;
    private LocationData anchorLocation;
    private String videoUrl;
    private String shareUrl;
    private String password;
    private String recommendTag;
    private long discountGiftEndTs;
    private ThirdPartyInfo huyaInfo;
    private EngineConf conf;
    private MessageRule mMsgRule;

    private int ticket;
    private int initTicket;
    private int roomTicket = -1;
    private int memType;
    private int ticketId;
    private int ticketPrice;
    private boolean glanceEnable;
    private int payBarrageGiftId;

    private int viewerCnt;
    private final List<ViewerInfo> viewersList = new ArrayList<>();
    private final List<ViewerInfo> managerList = new ArrayList<>();

    private boolean isFocused;
    private boolean canSpeak = true;
    private boolean isForeground = true;
    private boolean isLine;
    private long enterRoomTime;
    /** Not 0 when the room hides the icons over the video (enter answer's hideIcon). */
    private int hideIcon;
    /** Set once the anchor has left or ended the live of this room. */
    private boolean anchorLeave;

    private VfansPrivilegeModel vfansPrivilegeModel;
    private int hasSendFlyBarrageTimes;
    private int maxCanSendFlyBarrageTimes;
    private BuyGiftSource giftType;
    private FeeInfo feeInfo;

    public RoomBaseDataModel(String name) {
        this.name = name;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        Logger.logInfoTagged(name, "setRoomId " + roomId);
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public User getUser() {
        return user;
    }

    /**
     * The anchor: also takes over its uid, nickname and avatar and tells the views that the anchor's
     * info is complete.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null) {
            this.uid = user.getUid();
            this.nickName = user.getNickname();
            this.avatarTs = user.getAvatar();
            this.isFocused = user.isFocused();
            post(TYPE_CHANGE_USER_INFO_COMPLETE);
        }
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public long getAvatarTs() {
        return avatarTs;
    }

    public void setAvatarTs(long avatarTs) {
        if (this.avatarTs != avatarTs) {
            this.avatarTs = avatarTs;
            post(TYPE_CHANGE_AVATAR);
        }
    }

    /**
     * The anchor's gender and level, 0 while the anchor's info is not there.
     */
    public int getGender() {
        return user == null ? 0 : user.getGender();
    }

    public int getLevel() {
        return user == null ? 0 : user.getLevel();
    }

    /**
     * The anchor's certification type, 0 while the anchor's info is not there.
     */
    public int getCertificationType() {
        return user == null ? 0 : user.getCertificationType();
    }

    /**
     * The anchor's pretty number, or empty when the anchor has none.
     */
    public String getDisplayId() {
        return user != null && user.getDisplayId() != null ? user.getDisplayId() : "";
    }

    public boolean hasGoodNumber() {
        return user != null && user.isGoodNumber();
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType == null ? 0 : liveType;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getReplayType() {
        return replayType;
    }

    public void setReplayType(int replayType) {
        this.replayType = replayType;
    }

    public boolean isGameMode() {
        return liveType == LIVE_TYPE_GAME;
    }

    public boolean isRadio() {
        return liveType == LIVE_TYPE_RADIO;
    }

    public boolean isVRMode() {
        return liveType == LIVE_TYPE_VR;
    }

    public boolean isTicketing() {
        return liveType == LIVE_TYPE_TICKET;
    }

    /**
     * A room relayed from the partner platform: it carries that platform's info.
     */
    public boolean isHiYaLive() {
        return liveType == LIVE_TYPE_HUYA || huyaInfo != null;
    }

    public ThirdPartyInfo getHuyaInfo() {
        return huyaInfo;
    }

    public void setHuyaInfo(ThirdPartyInfo huyaInfo) {
        this.huyaInfo = huyaInfo;
    }

    public String getLiveTypeForTrack() {
        return getLiveTypeForTrack(liveType);
    }

    public String getRoomTypeForTrack() {
        return getRoomTypeForTrack(liveType);
    }

    /**
     * How the stream is made, for the tracking events.
     */
    public static String getLiveTypeForTrack(int liveType) {
        switch (liveType) {
            case LIVE_TYPE_GAME:
                return "game";
            case LIVE_TYPE_VR:
                return "vr";
            case LIVE_TYPE_RADIO:
                return "radio";
            case LIVE_TYPE_HUYA:
                return "huya";
            default:
                return "video";
        }
    }

    /**
     * Who may enter the room, for the tracking events.
     */
    public static String getRoomTypeForTrack(int liveType) {
        switch (liveType) {
            case LIVE_TYPE_PRIVATE:
                return "private";
            case LIVE_TYPE_PASSWORD:
                return "password";
            case LIVE_TYPE_TICKET:
                return "ticket";
            default:
                return "public";
        }
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public LocationData getAnchorLocation() {
        return anchorLocation;
    }

    public void setAnchorLocation(LocationData anchorLocation) {
        this.anchorLocation = anchorLocation;
    }

    /**
     * Where gifts bought in this room are counted from.
     */
    public BuyGiftSource getGiftType() {
        return giftType;
    }

    public void setGiftType(BuyGiftSource giftType) {
        this.giftType = giftType;
    }

    /**
     * Fee terms of a paid video chat room.
     */
    public FeeInfo getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRecommendTag() {
        return recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }

    /** End of the room's gift discount period (ms); 0 when there is none. */
    public long getDiscountGiftEndTs() {
        return discountGiftEndTs;
    }

    public void setDiscountGiftEndTs(long discountGiftEndTs) {
        this.discountGiftEndTs = discountGiftEndTs;
    }

    public EngineConf getConf() {
        return conf;
    }

    public void setConf(EngineConf conf) {
        this.conf = conf;
    }

    /**
     * The signal room of a radio room, from its engine configuration; 0 without one.
     */
    public long getSignalId() {
        return conf != null ? conf.getSignalId() : 0;
    }

    public MessageRule getmMsgRule() {
        return mMsgRule;
    }

    public void setmMsgRule(MessageRule msgRule) {
        this.mMsgRule = msgRule;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        if (this.ticket != ticket) {
            this.ticket = ticket;
            post(TYPE_CHANGE_TICKET);
        }
    }

    public int getInitTicket() {
        return initTicket;
    }

    /**
     * The tickets of this room as the server counts them; -1 until it is set, and then the top
     * bar counts ticket minus initTicket instead.
     */
    public int getRoomTicket() {
        return roomTicket;
    }

    public void setRoomTicket(int roomTicket) {
        this.roomTicket = roomTicket;
    }

    /**
     * The current user's member type in the anchor's fan group.
     */
    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public void setInitTicket(int initTicket) {
        this.initTicket = initTicket;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(int ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public boolean isGlanceEnable() {
        return glanceEnable;
    }

    public void setGlanceEnable(boolean glanceEnable) {
        this.glanceEnable = glanceEnable;
    }

    public int getPayBarrageGiftId() {
        return payBarrageGiftId;
    }

    public void setPayBarrageGiftId(int payBarrageGiftId) {
        this.payBarrageGiftId = payBarrageGiftId;
    }

    public int getViewerCnt() {
        return viewerCnt;
    }

    public void setViewerCnt(int viewerCnt) {
        if (this.viewerCnt != viewerCnt) {
            this.viewerCnt = viewerCnt;
            post(TYPE_CHANGE_VIEWER_COUNT);
        }
    }

    /**
     * The live list itself: callers change it in place and then call notifyViewersChange.
     */
    public List<ViewerInfo> getViewersList() {
        return viewersList;
    }

    /**
     * The viewers changed: the views of the viewers and of their number (which counts the list)
     * are told.
     */
    public void notifyViewersChange(String from) {
        Logger.logInfoTagged(name, "notifyViewersChange from " + from + ", size " + viewersList.size());
        post(TYPE_CHANGE_VIEWERS);
        post(TYPE_CHANGE_VIEWER_COUNT);
    }

    /**
     * The live list itself: callers change it in place and then call notifyManagersChange.
     */
    public List<ViewerInfo> getManagerList() {
        return managerList;
    }

    public void notifyManagersChange() {
        post(TYPE_CHANGE_USER_MANAGER);
    }

    /**
     * Whether the given user manages this room.
     */
    public boolean isAdmin(long userId) {
        for (ViewerInfo info : managerList) {
            if (info != null && info.getUid() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the current user manages this room.
     */
    public boolean isAdmin() {
        return isAdmin(com.mi.live.data.account.AccountManager2.getInstance().getUuidAsLong());
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setIsFocused(boolean isFocused) {
        this.isFocused = isFocused;
        if (user != null) {
            user.setIsFocused(isFocused);
        }
    }

    /**
     * False while the current user is banned from speaking in this room.
     */
    public boolean canSpeak() {
        return canSpeak;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void setIsForeground(boolean isForeground) {
        this.isForeground = isForeground;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setIsLine(boolean isLine) {
        this.isLine = isLine;
    }

    /**
     * elapsedRealtime of entering the room, 0 before.
     */
    public long getEnterRoomTime() {
        return enterRoomTime;
    }

    public void setEnterRoomTime(long enterRoomTime) {
        this.enterRoomTime = enterRoomTime;
    }

    public int getHideIcon() {
        return hideIcon;
    }

    public void setHideIcon(int hideIcon) {
        this.hideIcon = hideIcon;
    }

    public boolean isAnchorLeave() {
        return anchorLeave;
    }

    public void setAnchorLeave(boolean anchorLeave) {
        this.anchorLeave = anchorLeave;
    }

    public VfansPrivilegeModel getVfansPrivilegeModel() {
        return vfansPrivilegeModel;
    }

    public void setVfansPrivilegeModel(VfansPrivilegeModel vfansPrivilegeModel) {
        this.vfansPrivilegeModel = vfansPrivilegeModel;
        if (vfansPrivilegeModel != null) {
            vfansPrivilegeModel.setUsedHornTimes(hasSendFlyBarrageTimes);
            vfansPrivilegeModel.setMaxHornTimes(maxCanSendFlyBarrageTimes);
        }
    }

    /**
     * Fly barrages (horns) sent with the fan-group quota; kept in the privilege model too.
     */
    public void setHasSendFlyBarrageTimes(int times) {
        this.hasSendFlyBarrageTimes = times;
        if (vfansPrivilegeModel != null) {
            vfansPrivilegeModel.setUsedHornTimes(times);
        }
    }

    public void setHasSendFlyBarrageTimes(Integer times) {
        setHasSendFlyBarrageTimes(times == null ? 0 : times.intValue());
    }

    public void setMaxCanSendFlyBarrageTimes(int times) {
        this.maxCanSendFlyBarrageTimes = times;
        if (vfansPrivilegeModel != null) {
            vfansPrivilegeModel.setMaxHornTimes(times);
        }
    }

    public void setMaxCanSendFlyBarrageTimes(Integer times) {
        setMaxCanSendFlyBarrageTimes(times == null ? 0 : times.intValue());
    }

    private void post(int type) {
        EventBus.getDefault().post(new RoomDataItem(this, type));
    }

    @Override
    public String toString() {
        return "RoomBaseDataModel{" + name + ", roomId=" + roomId + ", uid=" + uid + ", liveType=" + liveType + "}";
    }
}
