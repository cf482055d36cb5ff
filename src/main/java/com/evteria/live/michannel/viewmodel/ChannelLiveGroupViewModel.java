package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.GroupData;
import com.evteria.live.proto.CommonChannel.GroupMemberData;
import com.evteria.live.proto.CommonChannel.UiTemplateGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 直播团模板 (CommonChannel.UiTemplateGroup): cards of live groups, each with a cover,
 * a frame over it, the covers of its members and the member count (uiType 45).
 */
public class ChannelLiveGroupViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<GroupItem> mItemDatas;

    public ChannelLiveGroupViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateGroup template = UiTemplateGroup.parseFrom(channelItem.getUiData().toByteArray());
        mHead = template.getHeaderName();
        mSubHead = template.getSubHeaderName();
        mHeadUri = template.getHeaderViewAllUri();
        mHeaderViewAllText = template.getHeaderViewAllText();
        mHeadType = template.getHeaderUiType();
        mHeadIconUri = template.getHeaderIcon();
        mItemDatas = new ArrayList<>();
        for (GroupData data : template.getItemsList()) {
            mItemDatas.add(new GroupItem(data));
        }
    }

    public List<GroupItem> getItemDatas() {
        return mItemDatas;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelLiveGroupViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", head=" + mHead
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One group: its cover, the frame drawn over it (the second cover), its members' live covers,
     * its member count and the link it opens.
     */
    public static class GroupItem extends BaseJumpItem {
        private String mCoverUrl;
        private String mSecondCoverUrl;
        private String[] mMembers;
        private int mMemberCount;

        public GroupItem(GroupData data) {
            mCoverUrl = data.getCoverUri();
            mSecondCoverUrl = data.getFrameUri();
            mSchemeUri = data.getJumpSchemeUri();
            List<GroupMemberData> members = data.getMemberList();
            mMembers = new String[members.size()];
            for (int i = 0; i < members.size(); i++) {
                mMembers[i] = members.get(i).getLiveCover();
            }
            mMemberCount = data.getGroupCnt();
        }

        public String getCoverUrl() {
            return mCoverUrl;
        }

        public String getSecondCoverUrl() {
            return mSecondCoverUrl;
        }

        public String[] getMembers() {
            return mMembers;
        }

        public int getMemberCount() {
            return mMemberCount;
        }

        /**
         * The same uri as getSchemeUri.
         */
        public String getJumpUri() {
            return mSchemeUri;
        }
    }
}
