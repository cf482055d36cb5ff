package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.OneTextOneImgItemData;
import com.evteria.live.proto.CommonChannel.UiTemplateOneTextOneImg;
import com.mi.live.data.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 一图一文模板 (CommonChannel.UiTemplateOneTextOneImg): circles, pictures and list rows
 * with one picture and one text each (uiType 1, 2, 4, 16).
 */
public class ChannelShowViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<OneTextItem> mItemDatas;

    public ChannelShowViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateOneTextOneImg template = UiTemplateOneTextOneImg.parseFrom(channelItem.getUiData().toByteArray());
        mHead = template.getHeaderName();
        mSubHead = template.getSubHeaderName();
        mHeadUri = template.getHeaderViewAllUri();
        mHeaderViewAllText = template.getHeaderViewAllText();
        mHeadType = template.getHeaderUiType();
        mHeadIconUri = template.getHeaderIcon();
        mItemDatas = new ArrayList<>();
        for (OneTextOneImgItemData data : template.getItemsList()) {
            mItemDatas.add(new OneTextItem(data));
        }
    }

    public List<OneTextItem> getItemDatas() {
        return mItemDatas;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelShowViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", head=" + mHead
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One entry: its picture, its text, the link it opens and, for a user entry, the user.
     */
    public static class OneTextItem extends BaseJumpItem {
        private String mText;
        private String mImgUrl;
        private User mUser;

        public OneTextItem(OneTextOneImgItemData data) {
            mText = data.getText();
            mImgUrl = data.getImgUrl();
            mSchemeUri = data.getJumpSchemeUri();
            mUser = data.userInfo != null ? new User(data.userInfo) : null;
        }

        public String getText() {
            return mText;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        /**
         * Null when the entry is no user.
         */
        public User getUser() {
            return mUser;
        }
    }
}
