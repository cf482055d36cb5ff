/*
 * Hides the activity's empty view as soon as MyLiveAdapter reports that data is ready, writing
 * directly to the activity's package-private emptyView field.
 */
package com.evteria.live.lottery.activity;

import android.view.View;

import com.evteria.live.lottery.adapter.MyLiveAdapter;

class EmptyListCallback implements MyLiveAdapter.DataReadyListener {

    final LotteryLiveShowActivity activity;

    EmptyListCallback(LotteryLiveShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataReady() {
        activity.emptyView.setVisibility(View.GONE);
    }

}
