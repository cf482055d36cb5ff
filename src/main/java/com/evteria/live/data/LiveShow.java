/*
 * Holds one room or replay as plain fields that several server and local sources fill: the
 * constructors and the parse overloads copy what each source carries, and parseUser copies the
 * anchor for the proto paths. Each parse writes only its own fields, so a reused object keeps any
 * value a source does not touch, and a null argument to parse changes nothing. Covers are resolved
 * through AvatarLoader, which falls back to the anchor's avatar when coverUrl is empty, and the
 * statistics keys are built from exposeTag. The replay's proto parts are transient, so a show that
 * went through serialization no longer yields a ReplayInfo.
 */
package com.evteria.live.data;

import android.text.TextUtils;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.proto.LiveShow.BackInfo;
import com.evteria.live.proto.LiveShow.SingleBackShow;
import com.evteria.live.utils.AvatarLoader;
import com.mi.live.data.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A room (or a replay) as the home lists, the watch page and the feeds pass it around: the
 * server's LiveShow.LiveShow, Search.LiveShow or SingleBackShow, a LiveRoomInfo, or the fields a
 * caller sets one by one.
 */
public class LiveShow implements Serializable {
    /**
     * Live types as the lists give them: 0 public, 1 private, 2 a replay (or a room asking a
     * password, as the room list tells it), 3 ticket, 6 game, 7 VR, 8 radio, 9 huya.
     */
    public static final int LIVE_TYPE_PUBLIC = 0;
    public static final int LIVE_TYPE_PRIVATE = 1;
    /**
     * loadFromPB sets this type on every show it builds, before it looks at the user or the back
     * info.
     */
    public static final int LIVE_TYPE_BACK_SHOW = 2;

    /**
     * For a replay read by loadFromPB this holds the back id, not a room id.
     */
    private String liveId;
    private long uid;
    private String nickname;
    /**
     * Not a URL: it goes with uid to AvatarLoader.getAvatarUrl when the show has no cover.
     */
    private long avatar;
    private int level;
    private int certType;
    private int gender;
    private String url;
    private int liveType;
    private String liveTitle;
    private String coverUrl;
    private String location;
    private int viewerCnt;
    private long startTime;
    private String shareUrl;
    /**
     * Each path fills this from a different source field: the anchor tag for search rooms, the tag
     * for LiveShow protos and the game tag for LiveRoomInfo. loadFromPB and the feeds parse leave
     * it alone.
     */
    private String tagName;
    /**
     * Written only by parse of a LiveShow proto when it carries pkInfo; every other path leaves
     * the current value, which is 0 for a fresh show.
     */
    private long pkUid;
    private String pkNickname;
    private long pkAvatarTs;
    /**
     * No constructor or parse sets this; only setExposeTag does. While it is null or empty, both
     * getExposeKey and getClickKey return null.
     */
    private String exposeTag;
    private boolean reported;
    private String feedId;
    /**
     * Set only by parse of a FeedsInfo or by the setters; other sources leave 0.
     */
    private int width;
    private int height;
    private long fromChannelId;
    private long groupId;
    private long groupownerid;
    private String password;
    /**
     * Created with the object, so a constructed show always has a map here; the search constructor
     * is the only shown writer.
     */
    private Map<String, Object> extraMap = new HashMap<>();
    /**
     * The replay this show stands for, when it was read from a SingleBackShow.
     */
    private transient com.evteria.live.proto.LiveShow.UserShow backUser;
    /**
     * Both replay fields are transient: after Java serialization they come back null, and
     * toBackShowData then returns null even for a show that loadFromPB built.
     */
    private transient BackInfo backInfo;

    /**
     * The app the room belongs to (LiveShow.appType; 4 a feeds room), -1 when unknown.
     */
    public int appType = -1;
    /**
     * Where the show was opened from (a scheme's "from" parameter).
     */
    public int from;

    /**
     * Leaves every field at its default: liveType 0 (public), appType -1, other numbers 0 and
     * strings null.
     */
    public LiveShow() {
    }

    /**
     * Goes through parse, so a null proto gives the same empty show as the no-argument
     * constructor.
     */
    public LiveShow(com.evteria.live.proto.LiveShow.LiveShow show) {
        parse(show);
    }

    /**
     * A room as the search lists it; the yy room's sid and ssid go to the extra map.
     */
    public LiveShow(com.evteria.live.proto.Search.LiveShow show) {
        // This path sets neither appType nor pkUid, so they stay at -1 and 0, and show must be
        // non-null.
        liveId = show.getLiId();
        if (show.user != null) {
            parseUser(show.user);
        }
        location = show.getLocation();
        viewerCnt = show.getViewerCnt();
        url = show.getUrl();
        liveType = show.getLiType();
        liveTitle = show.getLiTitle();
        shareUrl = show.getShareUrl();
        startTime = show.getStartTime();
        coverUrl = show.getCoverUrl();
        tagName = show.getAnchorTag();
        extraMap.put("sid", show.getSid());
        extraMap.put("ssid", show.getSsid());
    }

    public LiveShow(LiveRoomInfo info) {
        parse(info);
    }

    /**
     * A null show returns with the object unchanged; otherwise every listed field is overwritten,
     * while the anchor fields change only when show.user is present.
     */
    public void parse(com.evteria.live.proto.LiveShow.LiveShow show) {
        if (show == null) {
            return;
        }
        liveId = show.getLiId();
        if (show.user != null) {
            parseUser(show.user);
        }
        location = show.getLocation();
        viewerCnt = show.getViewerCnt();
        url = show.getUrl();
        liveType = show.getLiType();
        liveTitle = show.getLiTitle();
        shareUrl = show.getShareUrl();
        startTime = show.getStartTime();
        coverUrl = show.getCoverUrl();
        tagName = show.getTag();
        appType = show.getAppType();
        // Without pkInfo the old pkUid stays; pkNickname and pkAvatarTs are never read from the
        // proto, only set through their setters.
        if (show.pkInfo != null) {
            pkUid = show.pkInfo.getZuid();
        }
    }

    /**
     * Leaves shareUrl, feedId, pkUid, width and height untouched; the anchor is copied from the
     * User only when getUser returns one, else the previous anchor fields remain.
     */
    public void parse(LiveRoomInfo info) {
        if (info == null) {
            return;
        }
        liveId = info.getLiveId();
        appType = info.getAppType();
        coverUrl = info.getCoverUrl();
        liveTitle = info.getLiveTitle();
        liveType = info.getLiveType();
        location = info.getLocation();
        startTime = info.getStartTime();
        url = info.getUrl();
        viewerCnt = info.getViewerCount();
        tagName = info.getGameTag();
        User user = info.getUser();
        if (user != null) {
            uid = user.getUid();
            nickname = user.getNickname();
            avatar = user.getAvatar();
            level = user.getLevel();
            certType = user.getCertificationType();
            gender = user.getGender();
        }
    }

    /**
     * A feed's room (or replay) as its owner's feed list shows it.
     */
    public void parse(FeedsInfo info) {
        if (info == null) {
            return;
        }
        // Copies the feed owner as the anchor, the feed title as liveTitle and the feed's viewer
        // count. This is the only source that fills feedId, width and height, and it leaves
        // appType and tagName alone.
        liveId = info.getLiveShowId();
        feedId = info.getFeedsInfoId();
        uid = info.getOwnerUserId();
        nickname = info.getOwnerUserNickName();
        avatar = info.getAvatarWater();
        level = info.getOwnerUserLevel();
        certType = info.getOwnerCertType();
        gender = info.getOwnerUserGender();
        liveType = info.getLiveShowType();
        liveTitle = info.getFeedsTitle();
        url = info.getUrl();
        coverUrl = info.getCoverUrl();
        location = info.getLocation();
        viewerCnt = info.getFeedsViewerCount();
        shareUrl = info.getShareUrl();
        width = info.getWidth();
        height = info.getHeight();
    }

    /**
     * Shared by the LiveShow and Search constructors and by loadFromPB; it copies only the six
     * anchor fields and needs a non-null user, which each caller checks first.
     */
    private void parseUser(com.evteria.live.proto.LiveShow.UserShow user) {
        uid = user.getUId();
        nickname = user.getNickname();
        avatar = user.getAvatar();
        level = user.getLevel();
        certType = user.getCertType();
        gender = user.getGender();
    }

    /**
     * A replay of the server's back show list, as a show of LIVE_TYPE_BACK_SHOW.
     */
    public static LiveShow loadFromPB(SingleBackShow backShow) {
        // backShow itself must be non-null; its user and back parts are each optional. Example: a
        // back show with a user but no back gives a show with liveType 2 and the anchor set, but
        // null liveId and url, and toBackShowData returns null.
        LiveShow show = new LiveShow();
        show.liveType = LIVE_TYPE_BACK_SHOW;
        if (backShow.user != null) {
            show.parseUser(backShow.user);
            // The proto user is also kept whole so toBackShowData can hand it to ReplayInfo
            // together with the back info.
            show.backUser = backShow.user;
        }
        BackInfo back = backShow.back;
        if (back != null) {
            show.backInfo = back;
            show.liveId = back.getBaId();
            show.viewerCnt = back.getViewerCnt();
            show.url = back.getUrl();
            show.startTime = back.getStartTime();
            show.liveTitle = back.getBaTitle();
            show.shareUrl = back.getShareUrl();
            show.coverUrl = back.getCoverUrl();
            // The replay's address goes to location, the same field the live paths fill from
            // getLocation.
            show.location = back.getAddr();
        }
        return show;
    }

    /**
     * The replay the show stands for, or null when it was not read from a back show.
     */
    public ReplayInfo toBackShowData() {
        if (backInfo == null) {
            return null;
        }
        // backUser may still be null here when the back show had no user.
        return new ReplayInfo(backUser, backInfo);
    }

    /**
     * The static variants take a raw cover URL and never fall back to an avatar; 160, 320 and 480
     * map to SIZE_SMALL, SIZE_MIDDLE and SIZE_LARGE.
     */
    public static String getCoverUrlOf160(String url) {
        return AvatarLoader.getImageUrl(url, AvatarLoader.SIZE_SMALL);
    }

    public static String getCoverUrlOf320(String url) {
        return AvatarLoader.getImageUrl(url, AvatarLoader.SIZE_MIDDLE);
    }

    public static String getCoverUrlOf480(String url) {
        return AvatarLoader.getImageUrl(url, AvatarLoader.SIZE_LARGE);
    }

    /**
     * The cover in the small size; a show without a cover gives its anchor's avatar.
     */
    public String getCoverUrlOf160() {
        return coverOrAvatar(AvatarLoader.SIZE_SMALL);
    }

    /**
     * Same avatar fallback as getCoverUrlOf160, at the middle size.
     */
    public String getCoverUrlOf320() {
        return coverOrAvatar(AvatarLoader.SIZE_MIDDLE);
    }

    public String getCoverUrlOf480() {
        return coverOrAvatar(AvatarLoader.SIZE_LARGE);
    }

    /**
     * Example: with coverUrl null or empty, TextUtils.isEmpty is true and the URL comes from
     * AvatarLoader.getAvatarUrl(uid, sizeType, avatar); with any other coverUrl, getImageUrl sizes
     * the cover.
     */
    private String coverOrAvatar(int sizeType) {
        if (!TextUtils.isEmpty(coverUrl)) {
            return AvatarLoader.getImageUrl(coverUrl, sizeType);
        }
        return AvatarLoader.getAvatarUrl(uid, sizeType, avatar);
    }

    /**
     * The statistics key of the show's exposure, or null when it has no expose tag.
     */
    public String getExposeKey() {
        // Example: exposeTag hot gives livepv_hot here and liveclick_hot from getClickKey; an
        // empty tag gives null for both.
        return TextUtils.isEmpty(exposeTag) ? null : String.format("livepv_%s", exposeTag);
    }

    /**
     * The statistics key of a click on the show, or null when it has no expose tag.
     */
    public String getClickKey() {
        return TextUtils.isEmpty(exposeTag) ? null : String.format("liveclick_%s", exposeTag);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * A null uid leaves the show's uid as it was.
     */
    public void setUid(Long uid) {
        // Java picks this overload only for a Long object; a primitive long argument goes to
        // setUid(long).
        if (uid != null) {
            this.uid = uid;
        }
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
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

    public int getViewerCnt() {
        return viewerCnt;
    }

    public void setViewerCnt(int viewerCnt) {
        this.viewerCnt = viewerCnt;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public long getPkUid() {
        return pkUid;
    }

    public void setPkUid(long pkUid) {
        this.pkUid = pkUid;
    }

    public String getPkNickname() {
        return pkNickname;
    }

    public void setPkNickname(String pkNickname) {
        this.pkNickname = pkNickname;
    }

    public long getPkAvatarTs() {
        return pkAvatarTs;
    }

    public void setPkAvatarTs(long pkAvatarTs) {
        this.pkAvatarTs = pkAvatarTs;
    }

    public String getExposeTag() {
        return exposeTag;
    }

    public void setExposeTag(String exposeTag) {
        this.exposeTag = exposeTag;
    }

    public boolean isReported() {
        return reported;
    }

    /**
     * Only the accessors touch this flag; no parse path resets it, so it survives a re-parse.
     */
    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getFromChannelId() {
        return fromChannelId;
    }

    public void setFromChannelId(long fromChannelId) {
        this.fromChannelId = fromChannelId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupownerid() {
        return groupownerid;
    }

    public void setGroupownerid(long groupownerid) {
        this.groupownerid = groupownerid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the live map, not a copy; puts through it change the show.
     */
    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    @Override
    public String toString() {
        // Prints only five identifying fields, so two shows can print alike while differing
        // elsewhere.
        return "LiveShow{liveId=" + liveId + ", uid=" + uid + ", nickname=" + nickname + ", liveType=" + liveType
                + ", viewerCnt=" + viewerCnt + '}';
    }

    /**
     * A user as a feed names it (LiveShow.UserShow), e.g. the users a blog refers to.
     */
    public static class UserShow implements Serializable {
        public long uid;
        public String nickname;
        public long avatar;
        public int level;
        public int certType;
        public int gender;
        public String certification;
        public String sign;
        public int vipLevel;
        public int nobleLevel;

        public UserShow() {
        }

        /**
         * nobleLevel is read only when userNobleInfo is present; otherwise it stays 0.
         */
        public UserShow(com.evteria.live.proto.LiveShow.UserShow userShow) {
            uid = userShow.getUId();
            nickname = userShow.getNickname();
            avatar = userShow.getAvatar();
            level = userShow.getLevel();
            certType = userShow.getCertType();
            gender = userShow.getGender();
            certification = userShow.getCertification();
            sign = userShow.getSign();
            vipLevel = userShow.getVipLevel();
            if (userShow.userNobleInfo != null) {
                nobleLevel = userShow.userNobleInfo.getNobleLevel();
            }
        }

        /**
         * Overwrites all ten fields from user, which must be non-null.
         */
        public void parseFromUser(User user) {
            uid = user.getUid();
            nickname = user.getNickname();
            avatar = user.getAvatar();
            level = user.getLevel();
            certType = user.getCertificationType();
            gender = user.getGender();
            certification = user.getCertification();
            sign = user.getSign();
            vipLevel = user.getVipLevel();
            nobleLevel = user.getNobleLevel();
        }

        public com.evteria.live.proto.LiveShow.UserShow parseToPb() {
            // Nine fields go to the builder; nobleLevel is not among them.
            return new com.evteria.live.proto.LiveShow.UserShow.Builder()
                    .setUId(uid)
                    .setNickname(nickname)
                    .setAvatar(avatar)
                    .setLevel(level)
                    .setCertType(certType)
                    .setGender(gender)
                    .setCertification(certification)
                    .setSign(sign)
                    .setVipLevel(vipLevel)
                    .build();
        }
    }
}
