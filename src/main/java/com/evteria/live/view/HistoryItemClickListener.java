/*
 * Handles taps on a watch-history item. It fetches the entry at the tapped position and opens that
 * user's profile page when the entry's from type is 0. In every case it reports a "look_record"
 * statistic keyed by user id and position.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.WatchHistoryInfo;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class HistoryItemClickListener implements ItemClickListener {

    final LiveHistoryView self;

    HistoryItemClickListener(LiveHistoryView liveHistoryView) {
        this.self = liveHistoryView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        WatchHistoryInfo info = self.historyList.get(position);

        // Entries with any other from type only get the statistic report below.
        if (info.getFromType() == 0) {
            // Casts the view's context to Activity, so the history view must be hosted directly in
            // an Activity.
            PersonInfoActivity.openUserPage((Activity) self.getContext(), info.getUserId());
        }

        StatisticsManager.getInstance()
                .report("ml_app", "key", String.format("look_record-%s-%s", info.getUserId(), position), "times", "1");
    }
}
