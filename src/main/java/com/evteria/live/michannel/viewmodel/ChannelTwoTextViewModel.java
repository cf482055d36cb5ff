package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.SmallIconData;
import com.evteria.live.proto.CommonChannel.TwoTextOneImgItemData;
import com.evteria.live.proto.CommonChannel.UiTemplateTwoTextOneImg;
import com.mi.live.data.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 一图两文模板 (CommonChannel.UiTemplateTwoTextOneImg): cards with a picture, a name and
 * a description, and up to three small icons (uiType 8, 50, 52).
 */
public class ChannelTwoTextViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<TwoLineItem> mItemDatas;

    public ChannelTwoTextViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateTwoTextOneImg template = UiTemplateTwoTextOneImg.parseFrom(channelItem.getUiData().toByteArray());
        mHead = template.getHeaderName();
        mSubHead = template.getSubHeaderName();
        mHeadUri = template.getHeaderViewAllUri();
        mHeaderViewAllText = template.getHeaderViewAllText();
        mHeadType = template.getHeaderUiType();
        mHeadIconUri = template.getHeaderIcon();
        mItemDatas = new ArrayList<>();
        for (TwoTextOneImgItemData data : template.getItemsList()) {
            mItemDatas.add(new TwoLineItem(data));
        }
    }

    public List<TwoLineItem> getItemDatas() {
        return mItemDatas;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelTwoTextViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", head=" + mHead
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One card: picture, name (first line), description (second line), the link it opens and the
     * text of that link, the small icons and, for a user card, the user.
     */
    public static class TwoLineItem extends BaseJumpItem {
        private String mName;
        private String mDesc;
        private String mImgUrl;
        private String mSchemeText;
        private List<SmallIconData> mIconList;
        private User mUser;

        public TwoLineItem(TwoTextOneImgItemData data) {
            mName = data.getName();
            mDesc = data.getDesc();
            mImgUrl = data.getImgUrl();
            mSchemeUri = data.getJumpSchemeUri();
            mSchemeText = data.getJumpSchemeUriText();
            mIconList = data.getSmallIconList();
            mUser = data.userInfo != null ? new User(data.userInfo) : null;
        }

        public String getName() {
            return mName;
        }

        public String getDesc() {
            return mDesc;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        public String getSchemeText() {
            return mSchemeText;
        }

        public List<SmallIconData> getIconList() {
            return mIconList;
        }

        /**
         * Null when the card is no user.
         */
        public User getUser() {
            return mUser;
        }
    }
}
