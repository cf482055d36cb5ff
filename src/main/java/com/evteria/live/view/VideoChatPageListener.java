/*
 * Handles page selection for VideoChatRankingView's pager. It stores the selected position, then
 * records a count under a key built from the list's rank type and the selected page's sub-rank
 * type, and logs that key under the AnchorRankingView tag. The scroll callbacks do nothing.
 */
package com.evteria.live.view;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.rank.SubAnchorRankingView;

class VideoChatPageListener implements ViewPager.OnPageChangeListener {
    final VideoChatRankingView view;

    VideoChatPageListener(VideoChatRankingView videochatrankingview) {
        view = videochatrankingview;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        view.currentPosition = i;
        // For example, rank type 3 and sub-rank type 1 give name_list-3-1-view. Index i must be
        // valid for subRankConfigs.
        String s = String.format("name_list-%d-%d-view", new Object[]{
                Integer.valueOf(view.rankConfig.getRankType()), Integer.valueOf(view.subRankConfigs.get(i).getSubRankType())
        });
        StatisticsWorker.getInstance().recordCount(s, 1L);
        Logger.logDebugTagged("AnchorRankingView", (new StringBuilder()).append(" onPageSelected  position : ").append(i).append(" KEY_CLICK_RANK_PAGE_ID_SUBID key: ").append(s).toString());
        boolean flag = view.viewPager.getChildAt(i) instanceof SubAnchorRankingView;
    }
}
