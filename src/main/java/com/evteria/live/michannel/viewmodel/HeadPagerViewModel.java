/*
 * Decodes a page-header template from a channel item's serialized UI data into cover, video and
 * navigation fields, which the getters expose to the view. parseTemplate copies the item's UI
 * type, full-column flag and section id, parses the bytes as UiTemplatePageHeader, and hands the
 * result to parseUI. parseUI is public, so callers can also pass it a template they have already
 * built. The size getters fall back to a 4:3 pair when the template leaves a dimension at zero,
 * and the item is never flagged for removal.
 */
package com.evteria.live.michannel.viewmodel;

import com.common.log.MyLog;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.NavigationData;
import com.evteria.live.proto.CommonChannel.UiTemplatePageHeader;

import java.util.List;

/**
 * 频道顶部封面，视频封面，视频，item导航模板
 */
public class HeadPagerViewModel extends ChannelViewModel<ChannelItem> {
    private String mCoverUrl;                   //顶部的图片url
    private String mCoverSchemeUri;             //顶部的图片scheme
    private String mVideoUrl;                   //顶部的视频url
    private String mVideoCoverUrl;              //顶部视频的封面图片url
    private String mVideoSchemeUri;             //顶部视频封面图片的scheme
    private List<NavigationData> mNavigationDataList;     //导航结构体列表
    private int mCoverWidth;
    private int mCoverHeight;
    private int mType;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * This field is boxed so that getVideoPosition can detect the case where parseUI has not yet
     * assigned it.
     */
    private Float mVideoPosition;

    public HeadPagerViewModel(ChannelItem mulItem) throws Exception {
        super(mulItem);
    }

    @Override
    protected void parseTemplate(ChannelItem mulItem) throws Exception {
        this.mUiType = mulItem.getUiType();
        this.mFullColumn = mulItem.getFullColumn();
        this.mSectionId = mulItem.getSectionId();
        UiTemplatePageHeader template;
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and that exception
        // propagates out of parseTemplate.
        template = UiTemplatePageHeader.parseFrom(mulItem.getUiData().toByteArray());
        parseUI(template);

    }

    public void parseUI(UiTemplatePageHeader template) {
        mCoverUrl = template.getCoverUrl();
        mCoverSchemeUri = template.getCoverSchemeUri();
        mVideoUrl = template.getVideoUrl();
        mVideoCoverUrl = template.getVideoCoverUrl();
        mVideoSchemeUri = template.getVideoSchemeUri();
        mNavigationDataList = template.getNaviDataList();
        mCoverWidth = template.getCoverWidth();
        mCoverHeight = template.getCoverHeight();
        mType = template.getType();
        mVideoWidth = template.getVideoWidth();
        mVideoHeight = template.getVideoHeight();
        mVideoPosition = template.getVideoCutoutNum();
    }

    public Float getVideoPosition() {
        if (mVideoPosition == null) {
            // Returns zero when no template has been parsed yet.
            return new Float("0.0f");
        }
        return mVideoPosition;
    }

    public int getVideoWidth() {
        MyLog.w(TAG, "getVideoWidth() " + mVideoWidth);
        // Falls back when either dimension is missing, so that together with getVideoHeight the
        // caller gets 4:3 rather than a mixed pair. For example, width 1280 with height 0 yields 4
        // by 3.
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return 4;
        }
        return mVideoWidth;
    }

    public int getVideoHeight() {
        MyLog.w(TAG, "getVideoHeight() " + mVideoHeight);
        // Uses the same test on both dimensions as getVideoWidth, so the two fallbacks always
        // apply together.
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return 3;
        }
        return mVideoHeight;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getCoverSchemeUri() {
        return mCoverSchemeUri;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public String getVideoCoverUrl() {
        return mVideoCoverUrl;
    }

    public String getVideoSchemeUri() {
        return mVideoSchemeUri;
    }

    public List<NavigationData> getNavigationDataList() {
        return mNavigationDataList;
    }

    public int getCoverWidth() {
        // Unlike the video size, each cover dimension falls back on its own. For example, width 0
        // with height 720 yields 4 by 720.
        if (mCoverWidth == 0) {
            return 4;
        }
        MyLog.w(TAG, "getCoverWidth() " + mCoverWidth);
        return mCoverWidth;
    }

    public int getCoverHeight() {
        // Returns 3 when unset, which pairs with the 4 from getCoverWidth.
        if (mCoverHeight == 0) {
            return 3;
        }
        MyLog.w(TAG, "getCoverHeight() " + mCoverHeight);
        return mCoverHeight;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public boolean isNeedRemove() {
        return false;
    }

    @Override
    public String toString() {
        return "HeadPagerViewModel{" +
                "mCoverUrl='" + mCoverUrl + '\'' +
                ", mCoverSchemeUri='" + mCoverSchemeUri + '\'' +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                ", mVideoCoverUrl='" + mVideoCoverUrl + '\'' +
                ", mVideoSchemeUri='" + mVideoSchemeUri + '\'' +
                ", mNavigationDataList=" + mNavigationDataList +
                ", mCoverWidth=" + mCoverWidth +
                ", mCoverHeight=" + mCoverHeight +
                ", type=" + mType +
                ", videoWidth=" + mVideoWidth +
                ", videoHeight=" + mVideoHeight +
                ", videoPosition=" + mVideoPosition +
                '}';
    }
}
