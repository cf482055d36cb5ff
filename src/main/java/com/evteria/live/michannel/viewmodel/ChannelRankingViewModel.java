package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.RankingItemData;
import com.evteria.live.proto.CommonChannel.UiTemplateRanking;
import com.mi.live.data.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 排行榜模板 (CommonChannel.UiTemplateRanking): the title of a ranking, its first users
 * and the link to the whole ranking (uiType 29).
 */
public class ChannelRankingViewModel extends ChannelViewModel<ChannelItem> {
    /**
     * Filled by parseTemplate, which runs in the base constructor, so it has no initializer.
     */
    private List<UserItemData> mItemDatas;
    private String mTitle;
    private String mSchemeUri;

    public ChannelRankingViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
        UiTemplateRanking template = UiTemplateRanking.parseFrom(channelItem.getUiData().toByteArray());
        // The card draws its own title (not the section title), and opens the whole ranking by
        // the header's "view all" link.
        mTitle = template.getHeaderName();
        mSchemeUri = template.getHeaderViewAllUri();
        mItemDatas = new ArrayList<>();
        for (RankingItemData data : template.getItemsList()) {
            if (data.userInfo != null) {
                mItemDatas.add(new UserItemData(data));
            }
        }
    }

    public List<UserItemData> getItemDatas() {
        return mItemDatas;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSchemeUri() {
        return mSchemeUri;
    }

    @Override
    public boolean isNeedRemove() {
        return mItemDatas.isEmpty();
    }

    @Override
    public String toString() {
        return "ChannelRankingViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + ", title=" + mTitle
                + ", items=" + mItemDatas.size() + '}';
    }

    /**
     * One user of the ranking and the link the entry opens.
     */
    public static class UserItemData extends BaseJumpItem {
        private User mUser;

        public UserItemData(RankingItemData data) {
            mUser = new User(data.userInfo);
            mSchemeUri = data.getJumpSchemeUri();
        }

        public User getUser() {
            return mUser;
        }
    }
}
