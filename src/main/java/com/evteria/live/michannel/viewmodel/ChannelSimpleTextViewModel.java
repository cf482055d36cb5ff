/*
 * Holds a fixed text string for a channel list row and returns it as the head, with its UI type
 * passed in directly instead of being parsed from an item.
 */
package com.evteria.live.michannel.viewmodel;

import com.evteria.live.proto.CommonChannel.ChannelItem;

public class ChannelSimpleTextViewModel extends ChannelViewModel<ChannelItem> {
    private String mText;

    public ChannelSimpleTextViewModel(ChannelItem mulItem) throws Exception {
        super(mulItem);
    }

    public ChannelSimpleTextViewModel(String text, int uiType) {
        mText = text;
        mUiType = uiType;
    }

    /**
     * Parses nothing, so getHead returns null when the instance is built from a ChannelItem.
     */
    @Override
    protected void parseTemplate(ChannelItem mulItem) throws Exception {
    }

    @Override
    public String getHead() {
        return mText;
    }

    @Override
    public boolean isNeedRemove() {
        return false;
    }
}
