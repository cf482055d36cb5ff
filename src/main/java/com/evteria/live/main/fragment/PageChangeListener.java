package com.evteria.live.main.fragment;

import android.support.v4.view.ViewPager;

/**
 * Page hook of the follow pager: a page that comes to front while its tab shows the red dot is
 * refreshed, which loads the new friend live streams and clears the dot.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FollowFragment fragment;

    PageChangeListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.isRedIconVisible(position)) {
            fragment.refreshCurrentPage(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
