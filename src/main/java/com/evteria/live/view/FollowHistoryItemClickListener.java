/*
 * Handles taps on a followed-history item. It looks up the WatchHistoryInfo at the tapped position
 * and reports a "look_record-follow" statistic keyed by that user id and position; it opens no
 * page.
 */
package com.evteria.live.view;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.WatchHistoryInfo;

class FollowHistoryItemClickListener implements ItemClickListener {

    final LiveHistoryView self;

    FollowHistoryItemClickListener(LiveHistoryView liveHistoryView) {
        this.self = liveHistoryView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position must be a valid index into historyList, or get throws.
        WatchHistoryInfo info = self.historyList.get(position);

        StatisticsManager.getInstance()
                .report("ml_app", "key", String.format("look_record-follow-%s-%s", info.getUserId(), position), "times", "1");
    }
}
