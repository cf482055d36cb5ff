package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;

/**
 * Description : 分割线 (uiType 14): a line between two sections. It carries no template data, only
 * the item's type and section; it is never removed.
 */
public class ChannelSplitViewModel extends ChannelViewModel<ChannelItem> {

    public ChannelSplitViewModel(ChannelItem channelItem) throws Exception {
        super(channelItem);
    }

    @Override
    protected void parseTemplate(ChannelItem channelItem) throws Exception {
        mUiType = channelItem.getUiType();
        mSectionId = channelItem.getSectionId();
        mFullColumn = channelItem.getFullColumn();
    }

    @Override
    public boolean isNeedRemove() {
        return false;
    }

    @Override
    public String toString() {
        return "ChannelSplitViewModel{uiType=" + mUiType + ", sectionId=" + mSectionId + '}';
    }
}
