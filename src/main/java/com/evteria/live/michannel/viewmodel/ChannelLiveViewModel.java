/*
 * Turns one channel item of the live, replay and video list template into a header and a list of
 * typed entries. parseTemplate reads the section and header fields and then each
 * LiveOrReplayItemInfo. newItem picks a subclass by the entry type, and the BaseItem constructor
 * copies the fields common to all entries before calling that subclass's parseItems to read the
 * type's payload bytes. Entries of unknown type or with an unreadable payload are dropped, and the
 * model asks to be removed when none are left. Room entries convert to a LiveShow for the watch
 * page, and non-room entries can be turned into banners.
 */
package com.evteria.live.michannel.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.data.LiveShow;
import com.evteria.live.longvideo.CountFormatter;
import com.evteria.live.main.R;
import com.evteria.live.proto.CommonChannel.BannerItemData;
import com.evteria.live.proto.CommonChannel.BlankItemData;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.GroupMemberData;
import com.evteria.live.proto.CommonChannel.LiveGroupExtData;
import com.evteria.live.proto.CommonChannel.LiveInfo;
import com.evteria.live.proto.CommonChannel.LiveOrReplayImageData;
import com.evteria.live.proto.CommonChannel.LiveOrReplayItemInfo;
import com.evteria.live.proto.CommonChannel.ListWidgetInfo;
import com.evteria.live.proto.CommonChannel.MiddleInfo;
import com.evteria.live.proto.CommonChannel.RadioGroupExtData;
import com.evteria.live.proto.CommonChannel.RichText;
import com.evteria.live.proto.CommonChannel.UiTemplateLiveOrReplayInfo;
import com.evteria.live.proto.CommonChannel.VideoInfo;
import com.evteria.live.proto.CommonChannel.YYLiveInfo;
import com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo;
import com.evteria.live.utils.AvatarLoader;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description : 直播/回放/视频列表模板 (CommonChannel.UiTemplateLiveOrReplayInfo). Each entry of the
 * template becomes one item; its type says what the entry's payload (the items bytes) holds.
 */
public class ChannelLiveViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Entry types of LiveOrReplayItemInfo and the payload each carries.
     */
    public static final int ITEM_TYPE_LIVE = 1;          // LiveInfo
    public static final int ITEM_TYPE_VIDEO = 2;         // VideoInfo
    public static final int ITEM_TYPE_SIMPLE = 3;        // no payload
    public static final int ITEM_TYPE_TV = 4;            // no payload
    public static final int ITEM_TYPE_YY_LIVE = 5;       // YYLiveInfo
    public static final int ITEM_TYPE_VIDEO_CHAT = 6;    // VideoChat.P2pLiveAnchorInfo
    public static final int ITEM_TYPE_IMAGE = 7;         // LiveOrReplayImageData
    public static final int ITEM_TYPE_BLANK = 8;         // BlankItemData
    public static final int ITEM_TYPE_LIVE_GROUP = 9;    // LiveGroupExtData
    public static final int ITEM_TYPE_RADIO_GROUP = 10;  // RadioGroupExtData

    /**
     * App id of an entry: 0 a room of this app, 1 a room of the yy app.
     */
    public static final int APP_ID_OWN = 0;
    public static final int APP_ID_YY = 1;

    /**
     * Filled by parseTemplate, which runs in the base constructor, before field initializers of
     * this class would; so it is created there and not here.
     */
    private List<BaseItem> mItemDatas;

    public ChannelLiveViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        // A template payload that fails to parse throws out of parseTemplate and the whole model
        // is lost, whereas a bad entry is only skipped in parseItems.
        UiTemplateLiveOrReplayInfo template = UiTemplateLiveOrReplayInfo.parseFrom(channelItem.getUiData().toByteArray());
        parseHead(template);
        parseItems(template.getItemsList());
    }

    private void parseHead(UiTemplateLiveOrReplayInfo template) {
        mHead = template.getHeaderName();
        mSubHead = template.getSubHeaderName();
        mHeadUri = template.getHeaderViewAllUri();
        mHeaderViewAllText = template.getHeaderViewAllText();
        mHeadType = template.getHeaderUiType();
        mHeadIconUri = template.getHeaderIcon();
    }

    /**
     * An entry whose payload can't be read is logged and left out; the others are kept.
     */
    private void parseItems(List<LiveOrReplayItemInfo> infos) {
        mItemDatas = new ArrayList<>();
        for (LiveOrReplayItemInfo info : infos) {
            try {
                BaseItem item = newItem(info);
                // newItem returns null for an unknown type, which is skipped without an exception.
                if (item != null) {
                    mItemDatas.add(item);
                }
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
            }
        }
    }

    /**
     * Null for an unknown entry type.
     */
    private static BaseItem newItem(LiveOrReplayItemInfo info) throws Exception {
        // Rooms of this app and of the yy app both become LiveItem; LiveItem.parseItems reads
        // mType to pick the payload message.
        switch (info.getType()) {
            case ITEM_TYPE_LIVE:
            case ITEM_TYPE_YY_LIVE:
                return new LiveItem(info);
            case ITEM_TYPE_VIDEO:
                return new VideoItem(info);
            case ITEM_TYPE_SIMPLE:
                return new SimpleItem(info);
            case ITEM_TYPE_TV:
                return new TVItem(info);
            case ITEM_TYPE_VIDEO_CHAT:
                return new VideoChatItem(info);
            case ITEM_TYPE_IMAGE:
                return new ImageItem(info);
            case ITEM_TYPE_BLANK:
                return new BlankItem(info);
            case ITEM_TYPE_LIVE_GROUP:
                return new LiveGroupItem(info);
            case ITEM_TYPE_RADIO_GROUP:
                return new RadioGroupItem(info);
            default:
                // Logged as a warning, while entries whose payload fails are logged only at
                // verbose level.
                Logger.logWarnTagged("ChannelLiveViewModel", "unknown item type " + info.getType());
                return null;
        }
    }

    public List<BaseItem> getItemDatas() {
        return mItemDatas;
    }

    /**
     * Null when the model has no item.
     */
    public BaseItem getFirstItem() {
        return mItemDatas.isEmpty() ? null : mItemDatas.get(0);
    }

    /**
     * The entries of the model that are no rooms, as banners of a video banner row (picture and
     * link), in order; an entry the banner can't take is logged and left out.
     */
    public List<ChannelBannerViewModel.Banner> getBannerItems() {
        List<ChannelBannerViewModel.Banner> banners = new ArrayList<>();
        for (BaseItem item : mItemDatas) {
            // LiveItem is the only subclass of BaseLiveItem here, so every other entry, videos and
            // blanks included, becomes a banner.
            if (item instanceof BaseLiveItem) {
                continue;
            }
            // Only the cover and the scheme are carried over; the banner's id and share texts are
            // whatever the built message returns for fields that were not set.
            BannerItemData data = new BannerItemData.Builder()
                    .setPicUrl(item.getImageUrl())
                    .setSkipUrl(item.getSchemeUri())
                    .build();
            try {
                // The Banner constructor derives the encode key from the cover, so an entry
                // without a cover gives a banner whose key is null.
                banners.add(new ChannelBannerViewModel.Banner(data));
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
            }
        }
        return banners;
    }

    /**
     * The model is dropped when none of its entries could be read.
     */
    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelLiveViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", head=" + mHead
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * A label shown over or before an entry (a LiveOrReplayItemInfo label or top-left text).
     */
    public static class ChannelMarkText implements Serializable {
        /**
         * Backgrounds of the labels, by the image id the server sends (RichText.bgImageID).
         */
        public static final int[] LABEL_ICONS = {
                R.drawable.label_normal_bg,
                R.drawable.bg_tag_pink,
                R.drawable.bg_tag_blue,
                R.drawable.bg_tag_purple,
                R.drawable.bg_tag_yellow,
        };

        private String mText;
        private String mJumpUri;
        private String mImageUrl;
        /**
         * Index into LABEL_ICONS, which has entries only for ids 0 to 4.
         */
        private int mImgId;

        public ChannelMarkText(RichText richText) {
            mText = richText.getText();
            mJumpUri = richText.getJumpSchemeUri();
            mImageUrl = richText.getIconUrl();
            mImgId = richText.getBgImageID();
        }

        public String getText() {
            return mText;
        }

        public String getJumpUri() {
            return mJumpUri;
        }

        /**
         * The same uri as getJumpUri: a label opens its scheme when clicked.
         */
        public String getSchemeUri() {
            return mJumpUri;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public int getImgId() {
            return mImgId;
        }
    }

    /**
     * One entry of the list, with what every entry type shows (cover, texts, labels, the user).
     */
    public static class BaseItem extends BaseJumpItem {
        protected int mType;
        protected String mImageUrl;
        protected String mImgUrl2;
        protected String mUpRightText;
        protected String mUpLeftText;
        protected String mLineOneText;
        protected String mLineTwoText;
        protected long mPublishTime;
        protected ListWidgetInfo mWidgetInfo;
        protected RichText mTopLeft;
        protected MiddleInfo mMiddleInfo;
        /**
         * Initialized at declaration because BaseItem's own initializers run before its
         * constructor body, so this list exists when the constructor fills it; initializers of a
         * subclass would run only after parseItems.
         */
        protected List<ChannelMarkText> mLabel = new ArrayList<>();
        protected int mDistance;
        protected int mWidth;
        protected int mHeight;
        protected int mAppId;
        protected int mPosition;
        protected boolean mIsFocus;
        protected int mFlag;
        protected List<String> mIconFlags = new ArrayList<>();
        protected String mCoverFrame;
        protected User mUser;
        protected boolean mV5IsExposured;

        protected BaseItem() {
        }

        /**
         * Common fields are copied first and parseItems is called last, so an override can read
         * mType and fall back on mImageUrl.
         */
        public BaseItem(LiveOrReplayItemInfo info) throws Exception {
            if (info == null) {
                throw new Exception("ChannelLiveViewModel BaseItem is null");
            }
            mType = info.getType();
            mSchemeUri = info.getJumpSchemeUri();
            mImageUrl = info.getImgUrl();
            mImgUrl2 = info.getImgUrl2();
            mUpRightText = info.getUpRightText();
            mUpLeftText = info.getUpLeftText();
            mLineOneText = info.getDownText1();
            mLineTwoText = info.getDownText2();
            mPublishTime = info.getPublishTime();
            mWidgetInfo = info.widget;
            mTopLeft = info.topLeft;
            mMiddleInfo = info.middle;
            for (RichText richText : info.getLabelList()) {
                mLabel.add(new ChannelMarkText(richText));
            }
            mDistance = info.getDistance();
            mWidth = info.getWidth();
            mHeight = info.getHeight();
            // The third-party app id, compared with APP_ID_OWN and APP_ID_YY.
            mAppId = info.getThridAppid();
            // The dot message may be absent, which gives position 0.
            mPosition = info.dot != null ? info.dot.getPosition() : 0;
            mIsFocus = info.getFollowedStatus();
            mFlag = info.getFlag();
            // Each icon flag number is kept as its decimal text; for example, 12 becomes "12".
            for (Integer iconFlag : info.getIconFlagList()) {
                mIconFlags.add(String.valueOf(iconFlag));
            }
            mCoverFrame = info.getCoverFrame();
            // The payload bytes go to the subclass's parseItems. Any exception there leaves the
            // constructor, and the model drops the entry.
            parseItems(info.getItems().toByteArray());
        }

        /**
         * Reads the entry's payload; entries without one have nothing to read. It runs in this
         * constructor, before the field initializers of a subclass, so the fields it sets must
         * have none.
         */
        protected void parseItems(byte[] items) throws Exception {
        }

        public int getType() {
            return mType;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        /**
         * The cover in a size type of AvatarLoader (1 small ... 5 full).
         */
        public String getImageUrl(int sizeType) {
            return AvatarLoader.getImageUrl(mImageUrl, sizeType);
        }

        public String getImgUrl2() {
            return mImgUrl2;
        }

        public String getUpRightText() {
            return mUpRightText;
        }

        public String getUpLeftText() {
            return mUpLeftText;
        }

        public String getLineOneText() {
            return mLineOneText;
        }

        public String getLineTwoText() {
            return mLineTwoText;
        }

        /**
         * The name the entry is shown under: its first line, or its user's nickname.
         */
        public String getNameText() {
            // Line one when it is not empty; otherwise the user's nickname. The nickname itself
            // falls back to line two, so with no line one and no user the second line is shown.
            if (!TextUtils.isEmpty(mLineOneText)) {
                return mLineOneText;
            }
            return getUserNickName();
        }

        /**
         * The second line of the entry.
         */
        public String getDisplayText() {
            return mLineTwoText;
        }

        /**
         * The user's nickname, or the second line when the entry has no user.
         */
        public String getUserNickName() {
            // A user whose nickname is empty also falls back to the second line.
            if (mUser != null && !TextUtils.isEmpty(mUser.getNickname())) {
                return mUser.getNickname();
            }
            return mLineTwoText;
        }

        public long getPublishTime() {
            return mPublishTime;
        }

        public ListWidgetInfo getWidgetInfo() {
            return mWidgetInfo;
        }

        public RichText getTopLeft() {
            return mTopLeft;
        }

        public MiddleInfo getMiddleInfo() {
            return mMiddleInfo;
        }

        public List<ChannelMarkText> getLabel() {
            return mLabel;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getAppId() {
            return mAppId;
        }

        /**
         * The place of the entry as the server counts it for reports.
         */
        public int getPosition() {
            return mPosition;
        }

        public boolean getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(boolean isFocus) {
            mIsFocus = isFocus;
        }

        public User getUser() {
            return mUser;
        }

        public boolean isV5IsExposured() {
            return mV5IsExposured;
        }

        public void setV5IsExposured(boolean v5IsExposured) {
            mV5IsExposured = v5IsExposured;
        }
    }

    /**
     * An entry that is a room: what every room entry shows (viewers, place, title).
     */
    public static class BaseLiveItem extends BaseItem {
        protected String mId;
        protected String mTitle;
        protected String mLocation;
        protected int mViewerCnt;
        protected String mVideoUrl;

        protected BaseLiveItem() {
        }

        /**
         * BaseLiveItem does not override parseItems, so its own fields stay null or 0 unless a
         * subclass's parseItems fills them.
         */
        public BaseLiveItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        public String getId() {
            return mId;
        }

        public String getTitle() {
            return mTitle;
        }

        /**
         * The first line of the entry, or the room's title.
         */
        public String getTitleText() {
            // Same fallback as getNameText, but the fallback is the room title rather than the
            // nickname.
            if (!TextUtils.isEmpty(mLineOneText)) {
                return mLineOneText;
            }
            return mTitle;
        }

        public String getLocation() {
            return mLocation;
        }

        public String getLocationText() {
            return mLocation;
        }

        public int getDistance() {
            return mDistance;
        }

        /**
         * The distance (meters) as "500m" or "1.2km".
         */
        public String getDistanceString() {
            // 850 gives "850m"; 1234 gives 1.234 km, written with one decimal as "1.2km".
            // Locale.US keeps the dot as the decimal mark.
            if (mDistance < 1000) {
                return mDistance + "m";
            }
            return String.format(Locale.US, "%.1fkm", mDistance / 1000f);
        }

        public int getViewerCnt() {
            return mViewerCnt;
        }

        public void setViewerCnt(int viewerCnt) {
            mViewerCnt = viewerCnt;
        }

        public String getCountString() {
            return CountFormatter.formatCount(mViewerCnt);
        }

        /**
         * The distance when known, else the place, else the viewer count.
         */
        public String getDistanceOrLocationOrCount() {
            // A distance of zero or less counts as unknown; for example, distance 0, an empty
            // location and 1500 viewers return the formatted count.
            if (mDistance > 0) {
                return getDistanceString();
            }
            if (!TextUtils.isEmpty(mLocation)) {
                return mLocation;
            }
            return getCountString();
        }

        public String getVideoUrl() {
            return mVideoUrl;
        }

        /**
         * True when the entry's scheme enters a room (walilive://room/join...) rather than opening
         * another page.
         */
        public boolean isEnterRoom() {
            if (TextUtils.isEmpty(mSchemeUri)) {
                return false;
            }
            Uri uri = Uri.parse(mSchemeUri);
            return "room".equals(uri.getHost()) && "/join".equals(uri.getPath());
        }

        /**
         * A contest room is flagged by the server (flag bit 0x1); it opens by its scheme.
         */
        public boolean isContestRoom() {
            // Flags 0x1 or 0x3 give true; 0x2 gives false.
            return (mFlag & FLAG_CONTEST) != 0;
        }

        public static final int FLAG_CONTEST = 0x1;
    }

    /**
     * A room of this app (LiveInfo payload) or of the yy app (YYLiveInfo payload).
     */
    public static class LiveItem extends BaseLiveItem {
        private int mLiveType;
        private int mAppType;
        private String mCoverUrl;
        private long mStartTime;
        private String mTag;
        private boolean mIsPK;
        private boolean mIsMic;
        private int mMicType;
        private boolean mShowShop;
        private int mShopCnt;
        /**
         * This flag and mZhiExpose start false and change only through their setters, never from
         * the payload.
         */
        private boolean mSoundEnable;
        private boolean mZhiExpose;

        /**
         * Public report fields filled by addStaticInfo; they are 0 and null until it is called.
         */
        public int mStaticPosition;
        public String mStaticChannelName;
        public String mStaticTabName;

        public LiveItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            // A yy room carries no location, stream url, start time, tag, app type or live type,
            // so those stay null or 0. The return keeps the LiveInfo parse below from running on
            // yy bytes.
            if (mType == ITEM_TYPE_YY_LIVE) {
                YYLiveInfo yyLiveInfo = YYLiveInfo.parseFrom(items);
                // The user message may be absent, which leaves mUser null and the nickname getters
                // on their fallbacks.
                mUser = yyLiveInfo.user != null ? new User(yyLiveInfo.user) : null;
                mTitle = yyLiveInfo.getName();
                mCoverUrl = yyLiveInfo.getImg();
                mViewerCnt = yyLiveInfo.getViewerCnt();
                // The numeric sid becomes the id as decimal text.
                mId = String.valueOf(yyLiveInfo.getSid());
                // The entry's own image wins; the payload cover only fills an empty one.
                if (TextUtils.isEmpty(mImageUrl)) {
                    mImageUrl = mCoverUrl;
                }
                return;
            }
            // For a room of this app, id, user, place, viewers, stream url, cover, title, start
            // time, tag, app type and live type all come from LiveInfo.
            LiveInfo liveInfo = LiveInfo.parseFrom(items);
            mId = liveInfo.getLiveId();
            mUser = liveInfo.user != null ? new User(liveInfo.user) : null;
            mLocation = liveInfo.getLocation();
            mViewerCnt = liveInfo.getViewerCnt();
            mVideoUrl = liveInfo.getUrl();
            mCoverUrl = liveInfo.getCoverUrl();
            mTitle = liveInfo.getLiTitle();
            mStartTime = liveInfo.getStartTime();
            mTag = liveInfo.getTag();
            mAppType = liveInfo.getAppType();
            mLiveType = liveInfo.getLiveType();
            // PK needs both the pk block and its flag.
            mIsPK = liveInfo.hasPk() && liveInfo.getPk().getIsPk();
            // Any mic block at all counts as a mic link, whatever it holds.
            mIsMic = liveInfo.hasMic();
            // The shop shows only when a shop block is present and its goods are not hidden.
            mShowShop = liveInfo.hasShop() && !liveInfo.getShop().getHideGoods();
            // -1 when there is no shop block, so it can be told apart from a desired count of 0.
            mShopCnt = liveInfo.hasShop() ? liveInfo.getShop().getDesiredCnt() : -1;
            if (TextUtils.isEmpty(mImageUrl)) {
                mImageUrl = mCoverUrl;
            }
        }

        public String getLiveId() {
            return mId;
        }

        public int getLiveType() {
            return mLiveType;
        }

        public boolean isTicket() {
            // Compares the live type with the ticket type of the room data model; yy rooms never
            // set mLiveType, so theirs stays 0.
            return mLiveType == RoomBaseDataModel.LIVE_TYPE_TICKET;
        }

        public boolean isPK() {
            return mIsPK;
        }

        public boolean isMic() {
            return mIsMic;
        }

        /**
         * 0 a viewer on the mic, 1 another anchor; the list's mic brief carries no more than that a
         * link is on, so a link reads as a viewer link.
         */
        public int getMicType() {
            return mMicType;
        }

        public boolean isShowShop() {
            return mShowShop;
        }

        public int getShopCnt() {
            return mShopCnt;
        }

        public boolean isSoundEnable() {
            return mSoundEnable;
        }

        public void setIsSoundEnable(boolean soundEnable) {
            mSoundEnable = soundEnable;
        }

        public boolean isZhiExpose() {
            return mZhiExpose;
        }

        public void setZhiExpose(boolean zhiExpose) {
            mZhiExpose = zhiExpose;
        }

        /**
         * The frame drawn over the cover of a party room.
         */
        public String getPartyCardUrl() {
            // The entry's cover frame, copied in the BaseItem constructor.
            return mCoverFrame;
        }

        public List<String> getIconFlags() {
            return mIconFlags;
        }

        /**
         * Where the entry showed, for the exposure report.
         */
        public void addStaticInfo(int position, String channelName, String tabName) {
            mStaticPosition = position;
            mStaticChannelName = channelName;
            mStaticTabName = tabName;
        }

        /**
         * The room as the watch page takes it.
         */
        public LiveShow toLiveShow() {
            LiveShow liveShow = new LiveShow();
            liveShow.setLiveId(mId);
            liveShow.setLiveTitle(mTitle);
            liveShow.setLiveType(mLiveType);
            liveShow.appType = mAppType;
            liveShow.setUrl(mVideoUrl);
            // Payload cover first and entry image second, the reverse of the order used when
            // mImageUrl was filled.
            liveShow.setCoverUrl(TextUtils.isEmpty(mCoverUrl) ? mImageUrl : mCoverUrl);
            liveShow.setLocation(mLocation);
            liveShow.setViewerCnt(mViewerCnt);
            liveShow.setStartTime(mStartTime);
            liveShow.setTagName(mTag);
            // The recommend parameter of the scheme uri becomes the expose tag.
            liveShow.setExposeTag(getRecommendTag());
            liveShow.setWidth(mWidth);
            liveShow.setHeight(mHeight);
            // Without a user, the LiveShow keeps its own defaults for uid, nickname and the other
            // user fields.
            if (mUser != null) {
                liveShow.setUid(mUser.getUid());
                liveShow.setNickname(mUser.getNickname());
                liveShow.setAvatar(mUser.getAvatar());
                liveShow.setLevel(mUser.getLevel());
                liveShow.setCertType(mUser.getCertificationType());
                liveShow.setGender(mUser.getGender());
            }
            return liveShow;
        }
    }

    /**
     * A short video (VideoInfo payload).
     */
    public static class VideoItem extends BaseItem {
        private String mId;
        private long mViewCount;
        private long mDuration;
        private long mLikeCount;
        private boolean mIsLiked;
        private String mCover;

        /**
         * Skips BaseItem(info), so nothing is parsed and strings and numbers stay null or 0.
         * mLabel and mIconFlags still start as empty lists, because BaseItem's initializers run
         * for this constructor too.
         */
        private VideoItem() {
        }

        public VideoItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        /**
         * A video item built without a list entry; the caller fills in what it knows.
         */
        public static VideoItem newTestInstance() {
            return new VideoItem();
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            VideoInfo videoInfo = VideoInfo.parseFrom(items);
            mId = videoInfo.getId();
            mViewCount = videoInfo.getViewCount();
            // user_info may be absent, which leaves mUser null.
            mUser = videoInfo.user_info != null ? new User(videoInfo.user_info) : null;
            mDuration = videoInfo.getDuration();
            mLikeCount = videoInfo.getLikeCount();
            mIsLiked = videoInfo.getIsLiked();
            mCover = videoInfo.getCover();
            // Same fallback as for rooms: the entry's image wins and the video cover only fills an
            // empty one.
            if (TextUtils.isEmpty(mImageUrl)) {
                mImageUrl = mCover;
            }
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public long getViewCount() {
            return mViewCount;
        }

        public void setViewCount(long viewCount) {
            mViewCount = viewCount;
        }

        public String getCountString() {
            // The long count is narrowed to int before formatting, so a count above 2147483647
            // reaches the formatter as a wrapped value.
            return CountFormatter.formatCount((int) mViewCount);
        }

        public long getDuration() {
            return mDuration;
        }

        public long getLikeCount() {
            return mLikeCount;
        }

        public boolean isLiked() {
            return mIsLiked;
        }

        public String getCover() {
            return mCover;
        }

        public void setCover(String cover) {
            // Both fields change, so getImageUrl and toLiveShow show the new cover.
            mCover = cover;
            mImageUrl = cover;
        }

        public void setmIconFlags(List<String> iconFlags) {
            // Keeps the given list itself, in place of the one filled from the entry.
            mIconFlags = iconFlags;
        }

        public void setmUser(User user) {
            mUser = user;
        }

        /**
         * The video as the small video player takes it.
         */
        public LiveShow toLiveShow() {
            LiveShow liveShow = new LiveShow();
            // A video is keyed by its feed id; no live id, title or location is set.
            liveShow.setFeedId(mId);
            liveShow.setCoverUrl(TextUtils.isEmpty(mCover) ? mImageUrl : mCover);
            liveShow.setExposeTag(getRecommendTag());
            liveShow.setWidth(mWidth);
            liveShow.setHeight(mHeight);
            // Only uid, nickname and avatar are copied; level, certification and gender are not.
            if (mUser != null) {
                liveShow.setUid(mUser.getUid());
                liveShow.setNickname(mUser.getNickname());
                liveShow.setAvatar(mUser.getAvatar());
            }
            return liveShow;
        }
    }

    /**
     * An entry of texts and a cover only.
     */
    public static class SimpleItem extends BaseItem {
        public SimpleItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }
    }

    /**
     * A TV program entry; its first line names the program.
     */
    public static class TVItem extends BaseItem {
        public TVItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }
    }

    /**
     * An anchor of the paid video chat (VideoChat.P2pLiveAnchorInfo payload).
     */
    public static class VideoChatItem extends BaseItem {
        private P2pLiveAnchorInfo mAnchorInfo;

        public VideoChatItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            // The whole anchor message is kept; no field is read out of it here.
            mAnchorInfo = P2pLiveAnchorInfo.parseFrom(items);
        }

        public P2pLiveAnchorInfo getAnchorInfo() {
            return mAnchorInfo;
        }
    }

    /**
     * A picture with a name (LiveOrReplayImageData payload).
     */
    public static class ImageItem extends BaseItem {
        private String mName;

        public ImageItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            // The icon url fills the cover only when the entry had none; the name is kept
            // separately.
            LiveOrReplayImageData data = LiveOrReplayImageData.parseFrom(items);
            mName = data.getName();
            if (TextUtils.isEmpty(mImageUrl)) {
                mImageUrl = data.getIconUrl();
            }
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * An empty space of the given proportions with a text (BlankItemData payload).
     */
    public static class BlankItem extends BaseItem {
        private String mDisplayText;

        public BlankItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            BlankItemData data = BlankItemData.parseFrom(items);
            mDisplayText = data.getDesc();
            // The payload's width and height replace those the BaseItem constructor copied from
            // the entry, because parseItems runs after that copy.
            mWidth = data.getWidth();
            mHeight = data.getHeight();
        }

        @Override
        public String getDisplayText() {
            // Returns the blank's description instead of the entry's second line; getNameText and
            // getUserNickName still fall back to the second line.
            return mDisplayText;
        }
    }

    /**
     * A live group with its members (LiveGroupExtData payload).
     */
    public static class LiveGroupItem extends BaseItem {
        private String mFrameUrl;
        private List<GroupMemberData> mMemberList;
        private int mGroupCnt;

        public LiveGroupItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            // LiveGroupCardView reads this frame url and turns each member's live cover into an
            // avatar url shown with the group count.
            LiveGroupExtData data = LiveGroupExtData.parseFrom(items);
            mFrameUrl = data.getFrameUrl();
            // The member list is kept as the message returns it.
            mMemberList = data.getMemberList();
            mGroupCnt = data.getGroupCnt();
        }

        public String getFrameUrl() {
            return mFrameUrl;
        }

        public List<GroupMemberData> getMemberList() {
            return mMemberList;
        }

        public int getGroupCnt() {
            return mGroupCnt;
        }
    }

    /**
     * A radio group with its members (RadioGroupExtData payload).
     */
    public static class RadioGroupItem extends BaseItem {
        private List<GroupMemberData> mMemberList;
        private int mGroupCnt;

        public RadioGroupItem(LiveOrReplayItemInfo info) throws Exception {
            super(info);
        }

        @Override
        protected void parseItems(byte[] items) throws Exception {
            // Same shape as LiveGroupItem but without a frame url.
            RadioGroupExtData data = RadioGroupExtData.parseFrom(items);
            mMemberList = data.getMemberList();
            mGroupCnt = data.getGroupCnt();
        }

        public List<GroupMemberData> getMemberList() {
            return mMemberList;
        }

        public int getGroupCnt() {
            return mGroupCnt;
        }
    }
}
