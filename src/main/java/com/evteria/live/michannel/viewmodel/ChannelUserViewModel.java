package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.UiTemplateUserInfo;
import com.evteria.live.proto.CommonChannel.UserInfoItemData;
import com.mi.live.data.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 用户模板 (CommonChannel.UiTemplateUserInfo): rows of users, as circles, cards or the
 * list of anchors not live now (uiType 3, 5, 9, 24, 74).
 */
public class ChannelUserViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<UserItemData> mItemDatas;

    public ChannelUserViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateUserInfo template = UiTemplateUserInfo.parseFrom(channelItem.getUiData().toByteArray());
        mHead = template.getHeaderName();
        mSubHead = template.getSubHeaderName();
        mHeadUri = template.getHeaderViewAllUri();
        mHeaderViewAllText = template.getHeaderViewAllText();
        mHeadType = template.getHeaderUiType();
        mHeadIconUri = template.getHeaderIcon();
        mItemDatas = new ArrayList<>();
        for (UserInfoItemData data : template.getItemsList()) {
            // An entry without a user has nothing to show.
            if (data.userInfo != null) {
                mItemDatas.add(new UserItemData(data));
            }
        }
    }

    public List<UserItemData> getItemDatas() {
        return mItemDatas;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelUserViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", head=" + mHead
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One user: the user, the label under the avatar with its colors, the end of the user's last
     * live and the link the entry opens.
     */
    public static class UserItemData extends BaseJumpItem {
        private User mUser;
        private String mDesc;
        private String mDescBgColor;
        private String mAvatarLayerColor;
        private long mLastEndLiveTime;

        public UserItemData(UserInfoItemData data) {
            mUser = new User(data.userInfo);
            mDesc = data.getDesc();
            mDescBgColor = data.getDescBgColor();
            mAvatarLayerColor = data.getAvatarLayerColor();
            mLastEndLiveTime = data.getLastEndLiveTime();
            mSchemeUri = data.getJumpSchemeUri();
        }

        public User getUser() {
            return mUser;
        }

        public String getDesc() {
            return mDesc;
        }

        /**
         * A color as "#RRGGBB", or empty.
         */
        public String getDescBgColor() {
            return mDescBgColor;
        }

        /**
         * A color as "#RRGGBB", or empty.
         */
        public String getAvatarLayerColor() {
            return mAvatarLayerColor;
        }

        /**
         * In milliseconds; 0 when unknown.
         */
        public long getLastEndLiveTime() {
            return mLastEndLiveTime;
        }
    }
}
