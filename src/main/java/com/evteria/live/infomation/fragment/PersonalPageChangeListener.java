/*
 * Counts tab selections in statistics under "ml_app": selecting page 0 records one click key, and
 * any other page records the other, each as a single hit. Scroll callbacks are ignored.
 */
package com.evteria.live.infomation.fragment;

import android.support.v4.view.ViewPager;

import com.evteria.live.statistics.StatisticsManager2;

class PersonalPageChangeListener implements ViewPager.OnPageChangeListener {
    final PersonalRankingFragment fragment;

    PersonalPageChangeListener(PersonalRankingFragment f) {
        fragment = f;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int i) {
        if (i == 0) {
            StatisticsManager2.getInstance().record("ml_app", "key_live_click_total_vanscoin", 1L);
        } else {
            StatisticsManager2.getInstance().record("ml_app", "key_live_click_room_vanscoin", 1L);
        }
    }

    public void onPageScrollStateChanged(int i) {

    }
}
