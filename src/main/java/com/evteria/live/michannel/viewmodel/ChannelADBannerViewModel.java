/*
 * Builds the view model for an ad banner on a channel page from a ChannelItem. parseTemplate
 * copies the ui type and section id, decodes the item's ui data bytes as an AdBanner protobuf, and
 * turns each AdBannerItemInfo into an ADBanner. The banner list is created lazily and is shared by
 * parsing and addBanner, so entries accumulate rather than replace. isNeedRemove lets callers drop
 * the whole banner when a certain package is missing and any entry's image URL matches
 * UriUtils.isMiVideoUri. Each ADBanner copies its item's fields and derives a key from its image
 * URL.
 */
package com.evteria.live.michannel.viewmodel;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.helper.UriUtils;
import com.evteria.live.proto.CommonChannel.AdBanner;
import com.evteria.live.proto.CommonChannel.AdBannerItemInfo;
import com.evteria.live.proto.CommonChannel.AdTarget;
import com.evteria.live.proto.CommonChannel.AdTargetAddition;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.utils.ByteCodec;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 广告BANNER
 */
public class ChannelADBannerViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * This static constant hides the inherited instance TAG, so code in this class that names TAG,
     * including the Logger calls, uses this fixed string.
     */
    public static final String TAG = "ChannelADBannerViewModel";

    private List<ADBanner> mItemDatas;
    /**
     * Always derived in parseUI, never read from the proto directly.
     */
    private boolean mIsLargeSize; // 是否是大尺寸的Banner
    private int mSizeType;

    protected ChannelADBannerViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    /**
     * Test-only path that parses nothing. It fixes the ui type and adds three blank banners
     * through addBanner, which also creates the list.
     */
    private ChannelADBannerViewModel() {
        super();
        mUiType = 69;
        for (int i = 0; i < 3; i++) {
            addBanner(ADBanner.newTestInstance());
        }
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        // These fields are inherited; they are copied before decoding, so they are already set if
        // parseFrom throws on malformed bytes.
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        // Malformed ui data makes parseFrom throw, and the exception leaves parseTemplate instead
        // of being logged.
        AdBanner adBanner = AdBanner.parseFrom(channelItem.getUiData().toByteArray());
        parseUI(adBanner);
    }

    private void parseUI(AdBanner adBanner) {
        // This is true only when mSizeType is 2. Any other value, including the int default 0,
        // gives a normal-size banner.
        mIsLargeSize = mSizeType == 2;
        parseOneItem(adBanner.getItemInfoList());

    }

    private void parseOneItem(List<AdBannerItemInfo> channelADBannerItemInfoList) {
        // The list is created only once, so parsing twice appends a second copy of the items.
        if (mItemDatas == null) {
            mItemDatas = new ArrayList<>();
        }
        // An item whose ADBanner constructor throws is logged at verbose level and skipped. A bad
        // entry shortens the list instead of failing the whole banner, and the list may end up
        // empty but not null.
        for (AdBannerItemInfo item : channelADBannerItemInfoList) {
            try {
                mItemDatas.add(new ADBanner(item));
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show here. It is null until a
     * parse or addBanner has run.
     */
    public List<ADBanner> getItemDatas() {
        return mItemDatas;
    }

    public boolean isLargeSize() {
        return mIsLargeSize;
    }

    /**
     * Appends without checking for duplicates or null entries.
     */
    public void addBanner(ADBanner data) {
        if (mItemDatas == null) {
            mItemDatas = new ArrayList<>();
        }
        mItemDatas.add(data);
    }

    public static ChannelADBannerViewModel newTestInstance() {
        ChannelADBannerViewModel instance = new ChannelADBannerViewModel();
        return instance;
    }

    /**
     * Returns true only when the list exists, the named package is not installed, and at least one
     * banner's primary image URL passes isMiVideoUri. The install check runs only when the list is
     * non-null. mImageUrlSecond is never examined, and the scan stops at the first match.
     */
    @Override
    public boolean isNeedRemove() {
        if (mItemDatas != null && !ServiceLocator.getIntentUtils().isPackageInstalled(
                ServiceLocator.getApplication(), "com.miui.video")) {
            for (ADBanner data : mItemDatas) {
                if (UriUtils.isMiVideoUri(data.getmImageUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One banner entry: display texts, images, corner labels and jump targets, filled by parse
     * from an AdBannerItemInfo.
     */
    public static class ADBanner extends BaseJumpItem implements Serializable {
        private String mTitle;
        private String mSubTitle;
        private String mImageUrl;
        private String mImageUrlSecond;
        private String mVideoUrl;
        private String mCornerTop;
        private String mCornerBottom;
        /**
         * Set only by generateEncodeKey. It stays null while mImageUrl is empty.
         */
        private String mEncodeKey;

        private AdTarget mAdTarget; // 跳转目标
        private AdTarget mAdTargetSecond; // 第二跳转目标
        /**
         * Exposed through getmAdTargetAddition and setmAdTargetAddition despite the field name.
         */
        private List<AdTargetAddition> mAdtargetActions; // 第三操作
        private String id;
        private String mProportion;
        private String mType;
        private String mButtonName;
        private String mBgColor;
        private String mBgUrl;
        private String mTopic;

        public String getmTitle() {
            return mTitle;
        }

        public void setmTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        public void setmSubTitle(String mSubTitle) {
            this.mSubTitle = mSubTitle;
        }

        public String getmImageUrl() {
            return mImageUrl;
        }

        public void setmImageUrl(String mImageUrl) {
            this.mImageUrl = mImageUrl;
        }

        public String getmImageUrlSecond() {
            return mImageUrlSecond;
        }

        public void setmImageUrlSecond(String mImageUrlSecond) {
            this.mImageUrlSecond = mImageUrlSecond;
        }

        public String getmVideoUrl() {
            return mVideoUrl;
        }

        public void setmVideoUrl(String mVideoUrl) {
            this.mVideoUrl = mVideoUrl;
        }

        public String getmCornerTop() {
            return mCornerTop;
        }

        public void setmCornerTop(String mCornerTop) {
            this.mCornerTop = mCornerTop;
        }

        public String getmCornerBottom() {
            return mCornerBottom;
        }

        public void setmCornerBottom(String mCornerBottom) {
            this.mCornerBottom = mCornerBottom;
        }

        public AdTarget getmAdTarget() {
            return mAdTarget;
        }

        public void setmAdTarget(AdTarget mAdTarget) {
            this.mAdTarget = mAdTarget;
        }

        public AdTarget getmAdTargetSecond() {
            return mAdTargetSecond;
        }

        public void setmAdTargetSecond(AdTarget mAdTargetSecond) {
            this.mAdTargetSecond = mAdTargetSecond;
        }

        public List<AdTargetAddition> getmAdTargetAddition() {
            return mAdtargetActions;
        }

        public void setmAdTargetAddition(List<AdTargetAddition> adtargetActions) {
            this.mAdtargetActions = adtargetActions;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getmProportion() {
            return mProportion;
        }

        public void setmProportion(String mProportion) {
            this.mProportion = mProportion;
        }

        public String getmType() {
            return mType;
        }

        public void setmType(String mType) {
            this.mType = mType;
        }

        public String getmButtonName() {
            return mButtonName;
        }

        public void setmButtonName(String mButtonName) {
            this.mButtonName = mButtonName;
        }

        public String getmBgColor() {
            return mBgColor;
        }

        public void setmBgColor(String mBgColor) {
            this.mBgColor = mBgColor;
        }

        public String getmBgUrl() {
            return mBgUrl;
        }

        public void setmBgUrl(String mBgUrl) {
            this.mBgUrl = mBgUrl;
        }

        public String getmTopic() {
            return mTopic;
        }

        public void setmTopic(String mTopic) {
            this.mTopic = mTopic;
        }

        /**
         * Used only by newTestInstance, so every field stays null, including mEncodeKey.
         */
        private ADBanner() {
        }

        /**
         * Throws when item is null, which parseOneItem catches.
         */
        public ADBanner(AdBannerItemInfo item) throws Exception {
            super();
            parse(item);
        }

        protected static ADBanner newTestInstance() {
            ADBanner instance = new ADBanner();
            return instance;
        }

        /**
         * Overwrites every field from the proto on each call, so calling parse again replaces the
         * earlier data rather than merging.
         */
        public void parse(AdBannerItemInfo item) throws Exception {

            if (item == null) {
                throw new Exception("ChannelLiveViewModel BaseItem is null");
            }
            mTitle = item.getTitle();
            mSubTitle = item.getSubTitle();
            mImageUrl = item.getImageUrl();

            mImageUrlSecond = item.getImageUrl1();
            mVideoUrl = item.getVideoUrl();
            mCornerTop = item.getCornerTop();
            mCornerBottom = item.getCornerBottom();

            mAdTarget = item.getTarget();
            mAdTargetSecond = item.getTarget1();
            mAdtargetActions = item.getTargetAdditionList();
            id = item.getId();
            mProportion = item.getProportion();
            mType = item.getType();
            mButtonName = item.getButtonName();
            mBgColor = item.getBgColor();
            mBgUrl = item.getBgUrl();

            mTopic = item.getTopic();
            // Must run after mImageUrl is assigned above, because the key is built from it.
            generateEncodeKey();
        }

        public String getEncodeKey() {
            return mEncodeKey;
        }

        /**
         * The key is "banner_" plus ByteCodec's encoding of the UTF-8 bytes of mImageUrl; for
         * "a.png" it encodes those five bytes. An empty or null URL leaves any earlier key
         * unchanged.
         */
        protected void generateEncodeKey() {
            if (!TextUtils.isEmpty(mImageUrl)) {
                try {
                    mEncodeKey = "banner_" + ByteCodec.encode(mImageUrl.getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    Logger.logThrowable(TAG, e);
                }
            }
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ADBanner{");
            sb.append("mTitle='").append(mTitle).append('\'');
            sb.append(", mSubTitle='").append(mSubTitle).append('\'');
            sb.append(", mImageUrl='").append(mImageUrl).append('\'');
            sb.append(", mImageUrlSecond='").append(mImageUrlSecond).append('\'');
            sb.append(", mVideoUrl='").append(mVideoUrl).append('\'');
            sb.append(", mCornerTop='").append(mCornerTop).append('\'');
            sb.append(", mCornerBottom='").append(mCornerBottom).append('\'');
            sb.append(", mAdTarget=").append(mAdTarget);
            sb.append(", mAdTargetSecond=").append(mAdTargetSecond);
            // Shows only the count of additional targets, not their contents.
            sb.append(", mAdTargetAddition=").append(mAdtargetActions.size());
            sb.append(", id='").append(id).append('\'');
            sb.append(", mProportion='").append(mProportion).append('\'');
            sb.append(", mType='").append(mType).append('\'');
            sb.append(", mButtonName='").append(mButtonName).append('\'');
            sb.append(", mBgColor='").append(mBgColor).append('\'');
            sb.append(", mBgUrl='").append(mBgUrl).append('\'');
            sb.append(", mTopic='").append(mTopic).append('\'');
            sb.append('}');
            return sb.toString();

        }

    }
}
