/*
 * Keeps MiFamilyBannerView's currentPosition in step with the pager and forwards scroll changes to
 * its optional BannerStateListener.
 */
package com.evteria.live.mifamily.view;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final MiFamilyBannerView bannerView;

    BannerPageChangeListener(MiFamilyBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored before the listener is told, so the listener and the idle snap
        // below both read the new page.
        bannerView.currentPosition = position;

        if (bannerView.stateListener != null) {
            bannerView.stateListener.onPageSelected(bannerView.currentPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles, the listener hears onScrollSettled, and the pager jumps without
        // animation to currentPosition. Every other state is reported as a scroll start.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (bannerView.stateListener != null)
                bannerView.stateListener.onScrollSettled();

            bannerView.viewPager.setCurrentItem(bannerView.currentPosition, false);
        } else {
            if (bannerView.stateListener != null)
                bannerView.stateListener.onScrollStarted();
        }
    }
}
