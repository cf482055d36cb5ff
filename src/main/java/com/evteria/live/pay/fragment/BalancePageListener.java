/*
 * Remembers the index of the last selected page, starting at 0, and on each switch to a different
 * page asks BalanceFragment.updateTabView to restyle the old and new tabs; scroll callbacks are
 * ignored.
 */
package com.evteria.live.pay.fragment;

import android.support.v4.view.ViewPager;

class BalancePageListener implements ViewPager.OnPageChangeListener {
    final BalanceFragment fragment;
    int currentPage;

    BalancePageListener(BalanceFragment fragment) {
        this.fragment = fragment;
        this.currentPage = 0;
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current page leaves the tab styles unchanged.
        if (this.currentPage == position) {
            return;
        }
        this.fragment.updateTabView(this.currentPage, position);
        this.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
