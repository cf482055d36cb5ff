/*
 * Tracks the banner pager's selected page on the BannerView. It tells the banner's state listener
 * to pause whenever the pager leaves the idle state and to resume once it is idle again.
 */
package com.evteria.live.view;

import android.support.v4.view.ViewPager;

class BannerPageListener implements ViewPager.OnPageChangeListener  {
    final BannerView view;

    BannerPageListener(BannerView outer) {
        view = outer;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager's idle state. When idle, the pager is snapped to the stored
        // position without animation.
        if (i == 0) {
            if(view.bannerStateListener!=null){
                view.bannerStateListener.onBannerResume();
            }
            view.viewPager.setCurrentItem(view.currentPosition, false);
        } else
        if (view.bannerStateListener != null) {
            view.bannerStateListener.onBannerPause();
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        view.currentPosition = i;
    }
}
