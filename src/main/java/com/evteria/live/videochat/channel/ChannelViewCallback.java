/*
 * Callbacks for a channel screen: two anchor list results, plus refresh and load completion.
 */
package com.evteria.live.videochat.channel;

public interface ChannelViewCallback {
    void bindListeners(AnchorListResult recommendListResult, AnchorListResult followList);

    void onRefreshComplete();

    void onLoadComplete();
}
