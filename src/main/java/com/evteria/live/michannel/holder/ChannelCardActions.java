/*
 * Contract for a channel card: visibility and exposure, title and cover heights, click handling
 * and data refresh.
 */
package com.evteria.live.michannel.holder;

public interface ChannelCardActions {
    boolean isVisibleToUser();

    void onItemExposed();

    int getTitleHeight();

    int getCoverHeight();

    void onClickItem();

    void onClickHead();

    void onClickMore();

    void refreshData();
}
