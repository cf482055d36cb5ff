package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.NavigationData;
import com.evteria.live.proto.CommonChannel.UiTemplateNavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 导航模板 (CommonChannel.UiTemplateNavigation): a row or grid of entries, each with an
 * icon and a link; uiType 42 is the tag bar of a sub channel, 35 the label row.
 */
public class ChannelNavigateViewModel extends ChannelViewModel<ChannelItem> {

    private List<NavigateItem> mItemDatas;

    public ChannelNavigateViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateNavigation template = UiTemplateNavigation.parseFrom(channelItem.getUiData().toByteArray());
        mItemDatas = new ArrayList<>();
        for (NavigationData data : template.getItemDatasList()) {
            mItemDatas.add(new NavigateItem(data));
        }
    }

    public List<NavigateItem> getItemDatas() {
        return mItemDatas;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    /**
     * One entry: its icon, texts, text color and the link it opens.
     */
    public static class NavigateItem extends BaseJumpItem {
        private String mIconUrl;
        private String mText;
        private String mSubText;
        private String mHexColorCode;
        private boolean mV5IsExposured;
        private int mAlertNum;

        /**
         * NavigationData carries the icon and the link; the texts and the color stay null until
         * the message has them.
         */
        public NavigateItem(NavigationData data) {
            mIconUrl = data.getBgImgUrl();
            mSchemeUri = data.getJumpSchemeUri();
        }

        public String getIconUrl() {
            return mIconUrl;
        }

        /**
         * Count shown on the item's badge; 0 (no badge) until the message carries one.
         */
        public int getAlertNum() {
            return mAlertNum;
        }

        public String getText() {
            return mText;
        }

        public String getSubText() {
            return mSubText;
        }

        /**
         * The text color as "#RRGGBB", or null.
         */
        public String getHexColorCode() {
            return mHexColorCode;
        }

        public boolean isV5IsExposured() {
            return mV5IsExposured;
        }

        public void setV5IsExposured(boolean v5IsExposured) {
            mV5IsExposured = v5IsExposured;
        }
    }
}
