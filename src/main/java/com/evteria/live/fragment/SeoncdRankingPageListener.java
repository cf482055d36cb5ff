/*
 * Counts pager page selections in statistics for SeoncdRankingFragment; the scroll callbacks are
 * ignored.
 */
package com.evteria.live.fragment;

import android.support.v4.view.ViewPager;

import com.evteria.live.statistics.StatisticsManager2;

class SeoncdRankingPageListener implements ViewPager.OnPageChangeListener {
    final SeoncdRankingFragment fragment;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    SeoncdRankingPageListener(SeoncdRankingFragment seoncdRankingFragment) {
        this.fragment = seoncdRankingFragment;
    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 is counted under key_live_click_total_vanscoin and every other page under
        // key_live_click_room_vanscoin, so any added pages all fall into the second count.
        if (i == 0) {
            StatisticsManager2.getInstance().recordCount("ml_app", "key_live_click_total_vanscoin", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "key_live_click_room_vanscoin", 1L);
        }
    }
}
