/*
 * Click handler for the adapter's forenotice entry: it opens the forenotice list for the profile's
 * user and records a statistics event.
 */
package com.evteria.live.infomation.module.feeds;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fornotice.activity.FornoticeListActivity;
import com.evteria.live.infomation.module.feeds.adapter.FeedsListAdapter;

class FornoticeClickCallback implements FeedsListAdapter.FornoticeListener {

    final PersonInfoFeedsView feedsView;

    FornoticeClickCallback(PersonInfoFeedsView feedsView) {
        this.feedsView = feedsView;
    }

    @Override
    public void onFornoticeClick() {
        //来客片入口点击
        FornoticeListActivity.start(feedsView.context, feedsView.user);
        // Logged after the activity start call, with a count of one per click.
        StatisticsManager.getInstance().recordEvent("ml_app", "key", "personalpage-advance-click" , "times",  "1");
    }
}
