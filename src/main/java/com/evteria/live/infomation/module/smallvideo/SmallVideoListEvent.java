package com.evteria.live.infomation.module.smallvideo;

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted sticky by the channel data store with the items of the small video row, so a row that
 * registers later still gets the last list.
 */
public class SmallVideoListEvent {
    private final List<ChannelLiveViewModel.BaseItem> items;

    public SmallVideoListEvent(List<? extends ChannelLiveViewModel.BaseItem> items) {
        this.items = items == null ? null : new ArrayList<ChannelLiveViewModel.BaseItem>(items);
    }

    /** The row's adapter takes the items as its list of live items. */
    @SuppressWarnings("rawtypes")
    public List getItems() {
        return items;
    }
}
