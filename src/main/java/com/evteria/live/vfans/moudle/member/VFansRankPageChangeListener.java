package com.evteria.live.vfans.moudle.member;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Reloads the ranking of the page that comes into view, from its first page.
 */
class VFansRankPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final VFansRankFragment fragment;

    VFansRankPageChangeListener(VFansRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        View page = fragment.pagerAdapter.getView(position);
        if (page instanceof VFansRankView) {
            ((VFansRankView) page).refresh();
        }
    }
}
