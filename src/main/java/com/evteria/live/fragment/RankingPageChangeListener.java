/*
 * Records a statistics event each time a ranking page is selected. Scroll progress and
 * scroll-state changes are ignored.
 */
package com.evteria.live.fragment;

import android.support.v4.view.ViewPager;

import com.evteria.live.statistics.StatisticsManager2;

class RankingPageChangeListener implements ViewPager.OnPageChangeListener {
    final RankingFragment fragment;

    RankingPageChangeListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 counts as a click on the total-ranking key and every other page as a click on the
        // room key. Each event is recorded with a count of 1.
        if (position == 0) {
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_click_total_vanscoin", 1L);
        } else {
            StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_click_room_vanscoin", 1L);
        }
    }
}
