package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.NoticeData;
import com.evteria.live.proto.CommonChannel.UiTemplateNotice;
import com.evteria.live.scheme.SchemeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 预告模板 (CommonChannel.UiTemplateNotice): the notices of coming lives, shown in turn
 * on one row, and the link of the whole list (uiType 23).
 */
public class ChannelNoticeViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<NoticeItem> mItemDatas;
    private String mAllViewUri;
    private boolean mIsExposured;

    public ChannelNoticeViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateNotice template = UiTemplateNotice.parseFrom(channelItem.getUiData().toByteArray());
        mAllViewUri = template.getHeaderViewAllUri();
        mItemDatas = new ArrayList<>();
        for (NoticeData data : template.getNoticeItemsList()) {
            mItemDatas.add(new NoticeItem(data));
        }
    }

    public List<NoticeItem> getItemDatas() {
        return mItemDatas;
    }

    public String getAllViewUri() {
        return mAllViewUri;
    }

    /**
     * The "recommend" parameter of the row's link, for the exposure and click reports.
     */
    public String getRecommendTag() {
        return SchemeUtils.getRecommend(mAllViewUri);
    }

    public boolean isExposured() {
        return mIsExposured;
    }

    public void setIsExposured(boolean isExposured) {
        mIsExposured = isExposured;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelNoticeViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One notice: the anchor, when the live begins and its title.
     */
    public static class NoticeItem implements Serializable {
        private String mNoticeId;
        private long mZuid;
        private long mBeginTime;
        private String mTitle;

        public NoticeItem(NoticeData data) {
            mNoticeId = data.getNoticeId();
            mZuid = data.getZuid();
            mBeginTime = data.getBeginTime();
            mTitle = data.getTitle();
        }

        public String getNoticeId() {
            return mNoticeId;
        }

        public long getZuid() {
            return mZuid;
        }

        public long getBeginTime() {
            return mBeginTime;
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
