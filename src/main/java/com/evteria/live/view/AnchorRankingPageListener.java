/*
 * Reacts to page changes in the anchor ranking pager. On each selection it stores the new position
 * on the owning view, then records a statistics count keyed by the list's rank type and the
 * selected page's sub-rank type, and logs that key. The scroll callbacks do nothing.
 */
package com.evteria.live.view;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.rank.SubAnchorRankingView;

class AnchorRankingPageListener implements ViewPager.OnPageChangeListener {
    final AnchorRankingView owner;

    AnchorRankingPageListener(AnchorRankingView view) {
        owner = view;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        owner.currentPosition = i;
        // The key takes the form name_list-<rank type>-<sub-rank type>-view, so rank type 2 and
        // sub-rank type 5 give name_list-2-5-view. Position i must be a valid index into
        // subRankList.
        String s = String.format("name_list-%d-%d-view", new Object[]{
                Integer.valueOf(owner.rankListConfig.getRankType()), Integer.valueOf(owner.subRankList.get(i).getSubRankType())
        });
        StatisticsWorker.getInstance().recordCount(s, 1L);
        Logger.logDebugTagged("AnchorRankingView", (new StringBuilder()).append(" onPageSelected  position : ").append(i).append(" KEY_CLICK_RANK_PAGE_ID_SUBID key: ").append(s).toString());
        boolean flag = owner.viewPager.getChildAt(i) instanceof SubAnchorRankingView;
    }
}
