/*
 * Tracks the selected banner page in the holder's currentIndex, which the auto-scroll tick reads.
 * It also reports scroll start and end to the holder's scroll listener.
 */
package com.evteria.live.tpl.view;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final FlashBannerViewHolder owner;

    BannerPageChangeListener(FlashBannerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        owner.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle fires scroll end, while dragging and settling both count as scroll start, so start
        // can fire more than once in one swipe.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (owner.scrollListener != null) {
                owner.scrollListener.onScrollEnd();
            }
            owner.viewPager.setCurrentItem(owner.currentIndex, false);
        } else {
            if (owner.scrollListener != null) {
                owner.scrollListener.onScrollStart();
            }
        }
    }
}
