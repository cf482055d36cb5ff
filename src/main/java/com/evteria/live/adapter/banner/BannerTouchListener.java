/*
 * Links banner touch state to pull-to-refresh: onBannerResume disables the adapter's refresh
 * layout and onBannerPause enables it again, each skipping a null layout.
 */
package com.evteria.live.adapter.banner;

import com.evteria.live.view.BannerView;

class BannerTouchListener implements BannerView.BannerStateListener {
    final BannerLiveShowAdapter adapter;

    BannerTouchListener(BannerLiveShowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerResume() {
        if (adapter.refreshLayout != null) {
            adapter.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onBannerPause() {
        if (adapter.refreshLayout != null) {
            adapter.refreshLayout.setEnabled(true);
        }
    }
}
