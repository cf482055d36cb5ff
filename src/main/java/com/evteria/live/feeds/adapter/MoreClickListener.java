/*
 * Handles a tap on the trailing more entry of the recommended room list. Tourists are sent to
 * login and stop there. Everyone else gets RecomListFragment added to the adapter's activity,
 * followed by a click_more statistics event.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;

class MoreClickListener implements View.OnClickListener {

    final RecommendRoomAdapter.MoreViewHolder holder;
    final RecommendRoomAdapter adapter;

    MoreClickListener(RecommendRoomAdapter.MoreViewHolder holder, RecommendRoomAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (AppCommonUtils.startLoginIfTourist(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), 0)) {
            return;
        }

        // The adapter's activity must be a BaseActivity, since FragmentUtils.addFragment2 takes
        // one and the cast fails otherwise.
        BaseActivity activity = (BaseActivity) holder.adapter.activity;
        FragmentUtils.addFragment2(activity, RecomListFragment.class);

        String ref = "momentspage-click_more";
        StatisticsManager2.getInstance().recordEvent("ml_app", ref, 1L);
    }
}
