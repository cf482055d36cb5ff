package com.evteria.live.michannel.holder;

import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;

/**
 * Takes the click on one page of a channel banner.
 */
public interface BannerClickListener {
    void onBannerClick(ChannelBannerViewModel.Banner banner);
}
