/*
 * Navigation callbacks a channel list calls when an entry is tapped, most taking the section
 * index; ChannelLiveJumpPresenter implements them.
 */
package com.evteria.live.michannel.adapter;

import com.evteria.live.michannel.viewmodel.BaseJumpItem;

public interface ChannelJumper {
    void jumpToScheme(String uri, int sectionIndex);

    void jumpToSchemeWithText(String uri, int sectionIndex, String channelText);

    void jumpToLiveItem(BaseJumpItem item, int sectionIndex, int outerPostion);

    void jumpToSmallVideo(String uri);

    void openPersonInfo(long uid);

    void jumpWithLiveList(String scheme, int sectionIndex);

    void jumpWithVideoChatList(String scheme, int sectionIndex);

}
