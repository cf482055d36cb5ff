/*
 * Reacts when the ranking pager changes page. It restyles every tab so that only the selected one
 * is bold at 20dp, swaps the header shadow background, and counts one view of the selected rank
 * list in the statistics. The scrolling callbacks do nothing.
 */
package com.evteria.live.videochat.fragment;

import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;

/**
 * @module 支持p2p的排行榜
 */

class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoChatRankingFragment fragment;

    RankPageChangeListener(VideoChatRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is restyled on each selection, so the previous selection is reset without
        // being tracked.
        for (int i = 0; i < fragment.rankTabLayout.getTabStripTabCount(); i++) {
            if (i == position) {
                fragment.rankTabLayout.getTabView(i).getPaint().setFakeBoldText(true);
                fragment.rankTabLayout.getTabView(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
            } else {
                fragment.rankTabLayout.getTabView(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                fragment.rankTabLayout.getTabView(i).getPaint().setFakeBoldText(false);
            }
        }
        // Page 0 gets the rich background, and every other page gets the order background.
        if (position == 0) {
            fragment.shadowView.setBackgroundResource(R.drawable.videochat_rank_rich_bg);
        } else {
            fragment.shadowView.setBackgroundResource(R.drawable.videochat_rank_order_bg);
        }
        Logger.logDebugTagged("AnchorRankingFragment", " onPageSelected " + position);
        // getRankTypes must return at least two values. For example, types 3 and 1 give the key
        // "name_list-3-1-view", which is increased by 1.
        int[] type = fragment.getRankTypes(position);
        String statKey = String.format("name_list-%d-%d-view", new Object[]{type[0], type[1]});
        StatisticsManager.getInstance().increase(statKey, 1L);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
