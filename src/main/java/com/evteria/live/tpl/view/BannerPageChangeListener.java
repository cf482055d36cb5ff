package com.evteria.live.tpl.view;

import android.support.v4.view.ViewPager;

/**
 * Keeps the owner's currentIndex in sync with the page shown, and toggles pull-to-refresh around
 * drags.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final FlashBannerViewHolder owner;

    BannerPageChangeListener(FlashBannerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        owner.currentIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            if (owner.scrollListener != null) {
                owner.scrollListener.onScrollEnd();
            }
            // On idle, snaps to the selected page without animation.
            owner.viewPager.setCurrentItem(owner.currentIndex, false);
        } else {
            if (owner.scrollListener != null) {
                owner.scrollListener.onScrollStart();
            }
        }
    }
}
