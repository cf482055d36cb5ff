/*
 * Forwards ViewPager page selections to the owning BalanceActivity as a previous/new index pair,
 * once per real change. Scroll progress and scroll-state events are ignored.
 */
package com.evteria.live.pay.activity;

import android.support.v4.view.ViewPager;

class BalancePageChangeListener implements ViewPager.OnPageChangeListener {
    final BalanceActivity activity;
    int currentPage;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // doNothing
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the recorded page is skipped, so onPageChanged never gets equal indices;
        // tracking starts at page 0.
        if (currentPage == position) {
            return;
        }
        activity.onPageChanged(currentPage, position);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // doNothing
    }

    BalancePageChangeListener(BalanceActivity activity) {
        this.activity = activity;
        this.currentPage = 0;
    }
}
