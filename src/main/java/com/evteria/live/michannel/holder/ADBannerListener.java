/*
 * Callbacks for an ad banner's lifecycle, covering when it is shown, clicked and closed. Each
 * callback receives the banner concerned.
 */
package com.evteria.live.michannel.holder;

import com.evteria.live.michannel.viewmodel.ChannelADBannerViewModel;

public interface ADBannerListener {
    void onBannerShown(ChannelADBannerViewModel.ADBanner ADBanner);

    void onBannerClicked(ChannelADBannerViewModel.ADBanner ADBanner);

    void onBannerClosed(ChannelADBannerViewModel.ADBanner ADBanner);
}
