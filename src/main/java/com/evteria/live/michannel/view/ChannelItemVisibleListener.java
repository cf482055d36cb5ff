/*
 * Reports exposure for each live room in the rows of a channel list that have just become visible.
 * For each visible adapter position that holds a live-row model, it stamps every live item with
 * its list rank, channel name and tab name. It then sends a "live_room_expose" tracking event
 * built from those stamped fields.
 */
package com.evteria.live.michannel.view;

import com.common.log.Logger;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.RecyclerExposureTracker;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.List;

class ChannelItemVisibleListener implements RecyclerExposureTracker.OnVisibleItemsListener {
    final AbsChannelView view;

    ChannelItemVisibleListener(AbsChannelView v) {
        view = v;
    }

    @Override
    public void onVisibleItemsChanged(List<Integer> positions) {
        Logger.logWarnTagged(view.tag, "onItemViewVisible     position:" + positions);

        for(int index = 0; index < positions.size(); ++index) {
            int position = positions.get(index).intValue();
            // Rows that are not live-row models are skipped entirely.
            BaseViewModel model = view.adapter.getItem(position);
            if (model instanceof ChannelLiveViewModel) {
                ChannelLiveViewModel liveModel = (ChannelLiveViewModel)model;

                for(int itemIndex = 0; itemIndex < liveModel.getItemDatas().size(); ++itemIndex) {
                    ChannelLiveViewModel.BaseItem baseItem = liveModel.getItemDatas().get(itemIndex);
                    if (baseItem instanceof ChannelLiveViewModel.LiveItem) {
                        ChannelLiveViewModel.LiveItem liveItem = (ChannelLiveViewModel.LiveItem)baseItem;
                        // When the view has no channelShow, the name and tab stay empty strings
                        // and are still stamped and tracked.
                        String channelName = "";
                        String tabName = "";
                        if (view.channelShow != null) {
                            channelName = view.channelShow.getChannelName();
                            tabName = view.channelShow.statisticTabName;
                        }

                        // two live items per row
                        liveItem.addStaticInfo(position * 2 + itemIndex + 1, channelName, tabName);
                        // This runs after addStaticInfo because the event reads the mStatic fields
                        // that the call has just filled. The anchor id is the user's uid turned
                        // into a string.
                        TrackController.INSTANCE.trackCustom("live_room_expose", (new TrackParams())
                        .putString("tab_name", liveItem.mStaticTabName)
                        .putNumber("position", liveItem.mStaticPosition)
                        .putString("anchor_id", "" + liveItem.getUser().getUid())
                        .putString("room_id", liveItem.getLiveId())
                        .putString("display_title", liveItem.getNameText()).putString("channel_name", liveItem.mStaticChannelName));
                    }
                }
            }
        }

    }
}
