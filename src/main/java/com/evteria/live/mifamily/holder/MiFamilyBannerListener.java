/*
 * Forwards page selections of the banner view to its holder so the description texts follow the
 * visible page; scroll start and settle events are ignored.
 */
package com.evteria.live.mifamily.holder;

import com.common.log.MyLog;
import com.evteria.live.mifamily.view.MiFamilyBannerView;

class MiFamilyBannerListener implements MiFamilyBannerView.BannerStateListener {
    final MiFamilyBannerViewHolder holder;

    MiFamilyBannerListener(MiFamilyBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int p) {
        // Logs each selection at warning level under the holder's tag before updating the texts.
        MyLog.w(holder.tag, "onBannerSelect position = " + p);
        holder.showBanner(p);
    }

    @Override
    public void onScrollStarted() {

    }

    @Override
    public void onScrollSettled() {

    }
}
