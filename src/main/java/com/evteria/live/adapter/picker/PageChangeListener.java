/*
 * Forwards ViewPager page selections into the WallPaperPagerAdapter it is given. It stores the new
 * index in the adapter's currentPosition and, when a PageSelectListener is set, reports that index
 * along with the wallpaper list size.
 */
package com.evteria.live.adapter.picker;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final WallPaperPagerAdapter adapter;

    PageChangeListener(WallPaperPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Written first so the listener below and any later setCurrentPage call see the same index
        // the pager now shows.
        adapter.currentPosition = position;
        if (adapter.pageSelectListener != null) {
            adapter.pageSelectListener.onPageChanged(adapter.currentPosition, adapter.wallPapers.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
