/*
 * Disables the holder's refresh layout while the banner pager is moving and re-enables it when the
 * pager goes idle; it does nothing while no refresh layout has been set.
 */
package com.evteria.live.tpl.view;

class BannerScrollListener implements FlashBannerViewHolder.OnBannerScrollListener {
    final FlashBannerViewHolder owner;

    BannerScrollListener(FlashBannerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStart() {
        if (owner.refreshLayout != null) {
            owner.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onScrollEnd() {
        if (owner.refreshLayout != null) {
            owner.refreshLayout.setEnabled(true);
        }
    }
}
