/*
 * Reports a statistics view event each time the anchor ranking pager settles on a page; the scroll
 * callbacks do nothing.
 */
package com.evteria.live.fragment;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsManager;

class AnchorRankingPageListener implements ViewPager.OnPageChangeListener {
    final AnchorRankingFragment fragment;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    AnchorRankingPageListener(AnchorRankingFragment anchorRankingFragment) {
        this.fragment = anchorRankingFragment;
    }

    @Override
    public void onPageSelected(int position) {
        Logger.logDebugTagged("AnchorRankingFragment", " onPageSelected " + position);
        int[] rankIds = this.fragment.getRankAndSubRankTypes(position);
        // The event key embeds the first two ids returned by getRankAndSubRankTypes. For rank 3
        // and sub-rank 7 the key is name_list-3-7-view, counted once.
        StatisticsManager.getInstance().recordCount(String.format("name_list-%d-%d-view", new Object[]{Integer.valueOf(rankIds[0]), Integer.valueOf(rankIds[1])}), 1L);
    }
}
