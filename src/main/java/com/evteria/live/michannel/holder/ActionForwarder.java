/*
 * Forwards a banner's finished event to the holder's bannerListener, which is read at call time;
 * nothing happens while that listener is null.
 */
package com.evteria.live.michannel.holder;

class ActionForwarder implements ADBannerViewHolder.BannerClickListener {
    final ADBannerViewHolder target;

    ActionForwarder(ADBannerViewHolder holder) {
        this.target = holder;
    }

    @Override
    public void onFinished() {
        if (this.target.bannerListener != null) {
            this.target.bannerListener.onFinished();
        }

    }
}
